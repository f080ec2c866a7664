// Stand-in for protobuf-lite's ByteString.LiteralByteString (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

public class ArrayBytes extends ByteSequence {
    public final byte[] bytes;

    public ArrayBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte unsafeByteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public void copyTo(int size, byte[] target) {
        System.arraycopy(bytes, 0, target, 0, size);
    }

    public int getOffset() {
        return 0;
    }
}
