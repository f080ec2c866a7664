// Stand-in for Tink (com.google.crypto.tink:tink-android), PrimitiveWrapper under its obfuscated name.
package unnamed;

import java.security.GeneralSecurityException;

public interface xp5 {
    Class a();

    Class b();

    Object c(Object keysetHandle, er4 annotations, em factory) throws GeneralSecurityException;
}
