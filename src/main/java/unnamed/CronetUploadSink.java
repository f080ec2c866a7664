/*
 * Carries the request task, connection and output handles for one upload. Any exception raised by
 * the upload data provider is wrapped in a CallbackFailure and reported through the owning request
 * task.
 */
package unnamed;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CronetUploadSink extends ConnectionCounter {

    public final OpenConnectionTask request;
    public final HttpURLConnection connection;
    /**
     * Starts false. AtomicBoolean lets threads share it; this class never changes it.
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);

    public WritableByteChannel outputChannel;
    public OutputStream outputStream;


    public CronetUploadSink(OpenConnectionTask task, Executor executor, Executor callback,
                     HttpURLConnection connection,
                     WrappingUploadProvider uploadProvider) {
        super(executor, callback, uploadProvider);
        this.request = task;
        this.connection = connection;
    }

    @Override
    public final void handleException(Exception exception) {
        // The original exception becomes the cause, so the request receives one error type and
        // still keeps the underlying failure.
        CallbackFailure error = new CallbackFailure("Exception received from UploadDataProvider", exception);
        this.request.reportError(error);
    }


}
