// Stand-in for Tink (com.google.crypto.tink:tink-android), Util under its obfuscated name.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class vu7 {
    public static final int a = 0;

    public static byte[] a(InputStream stream) throws IOException {
        return stream.readAllBytes();
    }
}
