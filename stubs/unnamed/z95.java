// Stand-in for Tink (com.google.crypto.tink:tink-android), OutputPrefixUtil under its obfuscated name.
package unnamed;

import java.nio.ByteBuffer;

public final class z95 {
    public static final mi0 a = new mi0(new byte[0]);

    public static mi0 a(Integer id) {
        return prefix(1, id);
    }

    public static mi0 b(Integer id) {
        return prefix(0, id);
    }

    private static mi0 prefix(int start, Integer id) {
        return new mi0(ByteBuffer.allocate(5).put((byte) start).putInt(id).array());
    }
}
