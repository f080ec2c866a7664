/*
 * A Writer that collects characters into a line buffer and empties it at each newline, on flush
 * and on close; newline characters themselves are never stored.
 */
package unnamed;

import java.io.Writer;

public final class LineBufferWriter extends Writer {
    public final StringBuilder buffer;

    public LineBufferWriter() {
        this.buffer = new StringBuilder(128);
    }

    public final void flushLine() {
        StringBuilder buffer = this.buffer;
        // An empty buffer is left alone, so consecutive newlines or repeated flushes do nothing.
        if (buffer.length() > 0) {
            buffer.toString();
            buffer.delete(0, buffer.length());
        }

    }

    @Override
    public final void close() {
        this.flushLine();
    }

    @Override
    public final void flush() {
        this.flushLine();
    }

    @Override
    public final void write(char[] chars, int offset, int length) {
        // Only the chars from offset up to offset+length are read, and a line split across several
        // write calls keeps accumulating until a newline arrives.
        for(int index = 0; index < length; ++index) {
            char c = chars[offset + index];
            if (c == '\n') {
                this.flushLine();
            } else {
                this.buffer.append(c);
            }
        }

    }
}
