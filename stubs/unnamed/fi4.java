// Stand-in for AndroidX Emoji2 (androidx.emoji2:emoji2), flatbuffer MetadataItem under its obfuscated name.
package unnamed;

import java.nio.ByteBuffer;

public final class fi4 {
    public int a;
    public Object d;

    public int a(int offset) {
        ByteBuffer buffer = (ByteBuffer) d;
        if (buffer == null) {
            return 0;
        }
        int table = a - buffer.getInt(a);
        return offset < buffer.getShort(table) ? buffer.getShort(table + offset) : 0;
    }
}
