// Stand-in for Tink's parameter checks (com.google.crypto:tink), under a plain name.
package unnamed;

import java.security.GeneralSecurityException;

public final class CryptoErrors {
    public static void raise(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
