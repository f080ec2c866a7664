// Stand-in for Tink (com.google.crypto.tink:tink-android), subtle.Random under its obfuscated name.
package unnamed;

import java.security.SecureRandom;

public final class kv5 {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static byte[] a(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
