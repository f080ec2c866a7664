/*
 * Types a WrappedCollection over the given set as a Set; a null set throws NullPointerException.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

/**
 * Forwarding wrapper implementation Set
 */
public final class WrappedSet extends ads_mobile_sdk.WrappedCollection implements Set {
    public WrappedSet(final Set set) {
        super(Objects.requireNonNull(set));
    }
}
