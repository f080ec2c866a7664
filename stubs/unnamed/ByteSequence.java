// Stand-in for protobuf-lite's ByteString (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

public abstract class ByteSequence {
    public static final ByteSequence EMPTY = new ArrayBytes(new byte[0]);

    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public abstract byte byteAt(int index);

    public abstract byte unsafeByteAt(int index);

    public abstract int size();

    public abstract void copyTo(int size, byte[] target);
}
