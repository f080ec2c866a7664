/*
 * Wraps a source and reports exhaustion through onExhausted at most once. It fires when the
 * underlying read first returns -1, or on close if the end was never reached; later reads return
 * -1 directly.
 */
package unnamed;

public final class EofTrackingSource extends EofSourceBase {
    public boolean eof;

    public EofTrackingSource(SourceHolder sourceHolder) {
        super(sourceHolder);
    }

    @Override
    public final void close() {
        if (!this.closed) {
            if (!this.eof) {
                onExhausted();
            }
            this.closed = true;
        }
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        if (!this.closed) {
            if (this.eof) {
                return -1;
            }
            // Reads up to the requested byte count
            long bytes = super.read(sink, byteCount);
            if (bytes != -1) {
                return bytes;
            }
            this.eof = true;
            onExhausted();
            return -1;
        }
        // A read after close goes to ApiLevel26Helper.fail with "closed"; 0 is returned only if
        // that call returns normally.
        ApiLevel26Helper.fail("closed");
        return 0;
    }
}
