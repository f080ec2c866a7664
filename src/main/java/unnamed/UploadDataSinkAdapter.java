/*
 * Adapts a platform android.net.http UploadDataSink to the org.chromium.net UploadDataSink type,
 * so code written against the latter reports to the former. Each of the four callbacks forwards
 * its argument unchanged to the delegate.
 */
package unnamed;

import org.chromium.net.UploadDataSink;

public final class UploadDataSinkAdapter extends UploadDataSink {
    /**
     * No state is kept here and every call is forwarded at once, so the delegate's own rules on
     * call order apply.
     */
    public final android.net.http.UploadDataSink delegate;

    public UploadDataSinkAdapter(android.net.http.UploadDataSink delegate) {
        this.delegate = delegate;
    }

    @Override // org.chromium.net.UploadDataSink
    public final void onReadSucceeded(boolean uploadIsFinal) {
        this.delegate.onReadSucceeded(uploadIsFinal);
    }

    @Override // org.chromium.net.UploadDataSink
    public final void onReadError(Exception exception) {
        this.delegate.onReadError(exception);
    }

    @Override // org.chromium.net.UploadDataSink
    public final void onRewindSucceeded() {
        this.delegate.onRewindSucceeded();
    }

    @Override // org.chromium.net.UploadDataSink
    public final void onRewindError(Exception exception) {
        this.delegate.onRewindError(exception);
    }
}
