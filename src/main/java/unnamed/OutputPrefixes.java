/*
 * Builds a five-byte prefix: the marker byte, 1 or 0, then the id big-endian; e.g. id 1 gives 01
 * 00 00 00 01.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class OutputPrefixes {
    public static IconProvider tinkPrefix(Integer id) {
        return prefix((byte) 1, id);
    }

    public static IconProvider legacyPrefix(Integer id) {
        return prefix((byte) 0, id);
    }

    public static IconProvider prefix(byte start, int id) {
        return new IconProvider(ByteBuffer.allocate(5).put(start).putInt(id).array());
    }
}
