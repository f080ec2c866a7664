// Stand-in for Okio's ByteString (com.squareup.okio:okio), an immutable byte sequence.
package unnamed;

public final class ByteString2 {
    public static final ByteString2 EMPTY = new ByteString2(new byte[0]);
    public final byte[] data;

    public ByteString2(byte[] data) {
        this.data = data;
    }

    public int size() {
        return this.data.length;
    }
}
