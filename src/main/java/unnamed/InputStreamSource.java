/*
 * Adapts a blocking InputStream to Source2, copying at most one segment per read through a
 * temporary array into the sink.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class InputStreamSource implements Source2 {
    public final InputStream input;
    public final TimeoutPolicy timeout;

    public InputStreamSource(InputStream input, TimeoutPolicy timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        // The array is capped at Segment.SIZE, and byteCount must not be negative or the
        // allocation throws.
        byte[] bytes = new byte[(int) Math.min(byteCount, Segment.SIZE)];
        try {
            int count = input.read(bytes, 0, bytes.length);
            if (count > 0) {
                sink.write(bytes, 0, count);
            }
            // End of stream returns -1, as InputStream does, and only positive counts reach the
            // sink.
            return count;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        return timeout;
    }

    @Override
    public final void close() throws IOException {
        input.close();
    }
}
