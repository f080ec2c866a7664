package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builds a key from an ItemInfo2 and an Integer, and may throw GeneralSecurityException.
 */
public interface SerializedKeyReader {
    AppsCompatBase createKey(final ItemInfo2 p0, final Integer p1) throws GeneralSecurityException;
}
