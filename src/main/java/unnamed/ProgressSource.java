/*
 * Source wrapper that counts the bytes read through it. Whenever the running total changes and the
 * tracker has a listener, it posts a TaskRunnable7 to ProgressTracker.HANDLER.
 */
package unnamed;

public final class ProgressSource extends ForwardingSource {
    public long bytesRead;
    public long lastNotified;
    public final ProgressTracker tracker;

    public ProgressSource(ProgressTracker progressTracker, Source source) {
        super(source);
        this.tracker = progressTracker;
    }

    @Override
    public final long read(Buffer2 buffer2, long byteCount) {
        // Each read asks the delegate for up to 8192 bytes, whatever byteCount is.
        long bytes = super.read(buffer2, 8192L);
        // A -1 at end of stream adds nothing to the total, so reads of 100 bytes and then -1 leave
        // 100.
        long total = this.bytesRead + (bytes == -1L ? 0L : bytes);
        this.bytesRead = total;
        // lastNotified stops repeat posts for an unchanged total, so the end-of-stream read posts
        // nothing. With no listener, lastNotified is not updated.
        if (this.tracker.listener != null && this.lastNotified != total) {
            this.lastNotified = total;
            ProgressTracker.HANDLER.post(new TaskRunnable7(24, this));
        }
        return bytes;
    }
}
