// Stand-in for Okio's ByteString (com.squareup.okio:okio), an immutable byte sequence.
package unnamed;

import java.util.Arrays;

public final class ByteString2 {
    public static final ByteString2 EMPTY = new ByteString2(new byte[0]);
    public final byte[] data;

    public ByteString2(byte[] data) {
        this.data = data;
    }

    public int size() {
        return this.data.length;
    }

    public byte getByte(int index) {
        return this.data[index];
    }

    public int indexOf(int fromIndex, byte[] other) {
        for (int i = Math.max(fromIndex, 0); i <= this.data.length - other.length; i++) {
            if (Arrays.equals(Arrays.copyOfRange(this.data, i, i + other.length), other)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString2 && Arrays.equals(this.data, ((ByteString2) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
