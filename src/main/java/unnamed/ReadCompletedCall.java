/*
 * Runnable that defers a read-completed notification: when run, it passes the handler's request
 * together with the stored response info and buffer to the handler's callback, so the call can be
 * posted to another executor.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ReadCompletedCall implements Runnable {
    public final RequestCallback handler;
    public final ResponseInfo info;
    public final ByteBuffer buffer;

    public ReadCompletedCall(RequestCallback handler, ResponseInfo info, ByteBuffer buffer) {
        this.handler = handler;
        this.info = info;
        this.buffer = buffer;
    }

    @Override
    public final void run() {
        this.handler.callback.onReadCompleted(this.handler.request, this.info, this.buffer);
    }
}
