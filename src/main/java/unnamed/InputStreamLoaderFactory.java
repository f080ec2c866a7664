package unnamed;

import java.io.InputStream;

/**
 * Wraps each InputStream in a new rewinder. All rewinders share one ArrayPool.
 */
public final class InputStreamLoaderFactory implements RewinderFactory {
    public final ArrayPool streamEncoder;

    public InputStreamLoaderFactory(ArrayPool streamEncoder) {
        this.streamEncoder = streamEncoder;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final pl1 buildLoadData(Object data) {
        // data must be an InputStream; any other type fails the cast.
        InputStream inputStream = (InputStream) data;
        return new CallbackDispatcher(inputStream, this.streamEncoder);
    }
}
