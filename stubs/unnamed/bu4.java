// Stand-in for Tink (com.google.crypto.tink:tink-android), MutableKeyCreationRegistry under its obfuscated name.
package unnamed;

import java.security.GeneralSecurityException;

public final class bu4 {
    public static final bu4 b = new bu4();

    public gb4 b(xd5 parameters, Integer idRequirement) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key creator for " + parameters.getClass());
    }
}
