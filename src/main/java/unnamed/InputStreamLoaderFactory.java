package unnamed;

import java.io.InputStream;

/**
 * Wraps each InputStream in a new rewinder. All rewinders share one BufferPool.
 */
public final class InputStreamLoaderFactory implements RewinderFactory {
    public final BufferPool streamEncoder;

    public InputStreamLoaderFactory(BufferPool streamEncoder) {
        this.streamEncoder = streamEncoder;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final Rewinder buildLoadData(Object data) {
        // data must be an InputStream; any other type fails the cast.
        InputStream inputStream = (InputStream) data;
        return new CallbackDispatcher(inputStream, this.streamEncoder);
    }
}
