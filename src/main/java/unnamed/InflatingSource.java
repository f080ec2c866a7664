/*
 * Decompresses bytes from a buffered upstream source into a caller's segment buffer with
 * java.util.zip.Inflater. Each read lends the upstream head segment to the inflater and inflates
 * into the buffer's tail segment. It then skips upstream exactly the bytes the inflater consumed,
 * tracked between calls in pendingBytes. A read returns the inflated count, or -1 at the end of
 * the compressed stream, and throws if upstream runs out first. close ends the inflater and closes
 * upstream only once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflatingSource implements Source2 {

    /**
     * Bytes of the upstream head segment lent to the inflater and not yet skipped upstream. Zero
     * when no input is lent.
     */
    public int pendingBytes;
    public boolean closed;
    public final BufferSource source;
    public final Inflater inflater;

    public InflatingSource(BufferSource bufferedSource, Inflater inflater) {
        this.source = bufferedSource;
        this.inflater = inflater;
    }

    @Override
    public final TimeoutPolicy timeout() {
        return source.upstream.timeout();
    }

    @Override
    public final void close() throws IOException {
        if (closed) return;
        inflater.end();
        closed = true;
        source.close();
    }

    @Override
    public final long read(Buffer2 buffer, long byteCount) {
        try {
            Inflater inflater = this.inflater;
            while (!closed) {
                try {
                    if (byteCount == 0L) {
                        return 0L;
                    }
                    Segment tail = buffer.writableSegment(1);

                    long maxBytes = byteCount;
                    // The room left in the tail segment, capped at byteCount, is the most one inflate
                    // call may write.
                    int writeOffset = (int) Math.min(maxBytes, 8192 - tail.limit);
                    boolean needsInput = inflater.needsInput();
                    BufferSource upstream = this.source;

                    // Input is refilled only after the inflater has used up what it had. The
                    // inflater reads straight from the head segment's array rather than a copy.
                    if (needsInput && !upstream.exhausted()) {
                        Segment head = upstream.buffer.head;
                        int availableBytes = head.limit - head.pos;
                        this.pendingBytes = availableBytes;
                        inflater.setInput(head.data, head.pos, availableBytes);
                    }

                    int inflatedBytes = inflater.inflate(tail.data, tail.limit, writeOffset);
                    int pending = this.pendingBytes;
                    if (pending != 0) {
                        // For example, 8192 bytes lent with 1000 left means 7192 were consumed.
                        // Those are skipped upstream, and 1000 stay pending.
                        int remaining = pending - inflater.getRemaining();
                        this.pendingBytes -= remaining;
                        upstream.skip(remaining);
                    }

                    long bytesWritten = 0L;

                    if (inflatedBytes > 0) {
                        tail.limit += inflatedBytes;
                        long newSize = buffer.size + inflatedBytes;
                        buffer.size = newSize;
                        bytesWritten = inflatedBytes;
                    } else {
                        int segmentSize = tail.limit;
                        // An empty tail that received no output is unlinked and recycled, so a
                        // read that inflates nothing leaves no empty segment behind.
                        if (tail.pos == segmentSize) {
                            buffer.head = tail.pop();
                            SegmentPool.recycle(tail);
                        }
                    }

                    if (bytesWritten > 0) {
                        return bytesWritten;
                    }
                } catch (DataFormatException e) {
                    throw new IOException(e);
                }

                // With no output, a finished or dictionary-needing inflater ends the stream.
                // Otherwise the loop lends more input, as long as upstream is not exhausted.
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }

                if (source.exhausted()) {
                    throw new EOFException("source exhausted prematurely");
                }
            }
            ApiLevel26Helper.fail("closed");
            return 0L;
        } catch (Throwable t) {
            // Checked exceptions such as IOException and EOFException pass through unchanged,
            // although read declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them on read().
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
