/*
 * Adapts a BufferSource, which holds a byte buffer, an upstream source and a closed flag, to the
 * InputStream interface. Each read serves bytes from the buffer first, and only when the buffer is
 * empty pulls up to 8192 more from upstream. When upstream returns -1 the stream reports end of
 * input. Every read-side method checks the closed flag first and reports an illegal state once the
 * source is closed. transferTo drains the whole upstream into an output stream segment by segment.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BufferedSourceInputStream extends InputStream {
    public final BufferSource source;

    public BufferedSourceInputStream(BufferSource source) {
        this.source = source;
    }

    @Override
    public final int available() {
        BufferSource bufferSource = this.source;
        if (!bufferSource.closed) {
            // Counts only bytes already buffered and never reads upstream; the long size is capped
            // at Integer.MAX_VALUE before narrowing.
            return (int) Math.min(bufferSource.buffer.size, Integer.MAX_VALUE);
        }
        ErrorUtils.illegalState("closed");
        return 0;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read(byte[] bytes, int offset, int byteCount) {
        BufferSource bufferSource = this.source;
        Buffer2 buffer = bufferSource.buffer;
        if (!bufferSource.closed) {
            // Rejects an offset or count that falls outside the destination array.
            FileUtils2.checkOffsetAndCount(bytes.length, offset, byteCount);
            if (buffer.size != 0 || bufferSource.upstream.read(buffer, 8192L) != -1) {
                return buffer.read(bytes, offset, byteCount);
            }
            return -1;
        }
        ErrorUtils.illegalState("closed");
        return 0;
    }

    @Override
    public final long transferTo(OutputStream outputStream) throws IOException {
        BufferSource bufferSource = this.source;
        Buffer2 buffer = bufferSource.buffer;
        if (!bufferSource.closed) {
            long total = 0;
            // Each pass writes everything buffered, then refills; the loop ends only when the
            // buffer is empty and upstream is exhausted.
            while (buffer.size != 0 || bufferSource.upstream.read(buffer, 8192L) != -1) {
                long remaining = buffer.size;
                total += remaining;
                FileUtils2.checkOffsetAndCount(remaining, 0L, remaining);
                Segment segment = buffer.head;
                // Write out every buffered segment, recycling each one once drained
                while (remaining > 0) {
                    // Each write is bounded by the bytes left in the current segment: with pos
                    // 100, limit 8192 and 9000 bytes remaining, 8092 are written and the next
                    // segment supplies the other 908.
                    int toCopy = (int) Math.min(remaining, segment.limit - segment.pos);
                    outputStream.write(segment.data, segment.pos, toCopy);
                    int pos = segment.pos + toCopy;
                    segment.pos = pos;
                    long copied = toCopy;
                    // Size is lowered after every write, so the buffer stays consistent if a later
                    // write throws.
                    buffer.size -= copied;
                    remaining -= copied;
                    if (pos == segment.limit) {
                        // A drained segment is unlinked, the head moves to the next one, and the
                        // old one goes back to the pool.
                        Segment next = segment.pop();
                        buffer.head = next;
                        SegmentPool.recycle(segment);
                        segment = next;
                    }
                }
            }
            return total;
        }
        ErrorUtils.illegalState("closed");
        return 0L;
    }

    @Override
    public final int read() {
        BufferSource bufferSource = this.source;
        Buffer2 buffer = bufferSource.buffer;
        if (!bufferSource.closed) {
            if (buffer.size != 0 || bufferSource.upstream.read(buffer, 8192L) != -1) {
                // Masking turns the signed byte into 0 to 255, so a byte of -1 comes back as 255
                // and -1 still means only end of stream.
                return buffer.readByte() & 255;
            }
            return -1;
        }
        ErrorUtils.illegalState("closed");
        return 0;
    }

    @Override
    public final String toString() {
        return this.source + ".inputStream()";
    }
}
