/*
 * Presents a range of a byte array as a byte sequence, where index i reads bytes[offset + i]. The
 * constructor checks the range against the array once. After that, byteAt checks every index,
 * while unsafeByteAt and copyTo do no checks.
 */
package unnamed;

public final class BytesSlice extends ArrayBytes {
    public final int offset;
    public final int length;

    public BytesSlice(byte[] bytes, int offset, int length) {
        super(bytes);
        ByteSequence.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        int length = this.length;
        // The OR is negative when index is negative or index >= length, so one test covers both
        // ends. Example: length 4 and index 4 give -1 | 4 = -1.
        if (((length - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(StringBuilderUtils.buildStringInt(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(StringBuilderUtils.buildStringIntInt(index, length, "Index > length: ", ", "));
        }
        return this.bytes[this.offset + index];
    }

    @Override
    public final void copyTo(int size, byte[] target) {
        // Copies the first size bytes of the slice to the start of target.
        System.arraycopy(this.bytes, this.offset, target, 0, size);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte unsafeByteAt(int index) {
        return this.bytes[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
