/*
 * Discards written bytes and only totals in count how many were passed.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public final void write(int b) {
        ++this.count;
    }

    @Override
    public final void write(byte[] bytes) {
        int length = bytes.length;
        this.count += (long) length;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // Bounds check: offset 2 with length 3 on a 4-byte array reaches 5, past the end, and
        // throws; a sum that overflows int goes negative and also throws.
        if (offset >= 0 && offset <= bytes.length && length >= 0 && (offset += length) <= bytes.length && offset >= 0) {
            this.count += (long) length;
            return;
        }
        throw new IndexOutOfBoundsException();
    }
}
