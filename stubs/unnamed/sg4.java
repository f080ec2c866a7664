// Stand-in for Tink (com.google.crypto.tink:tink-android), exception helper under its obfuscated name.
package unnamed;

import java.security.GeneralSecurityException;

public final class sg4 {
    public static GeneralSecurityException w(String message) {
        return new GeneralSecurityException(message);
    }
}
