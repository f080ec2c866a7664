/*
 * Supplies a WebView visual-state callback whose onComplete throws NullPointerException for any
 * request id.
 */
package unnamed;

import android.webkit.WebView;

public final class VisualStateCallbackImpl extends WebView.VisualStateCallback {

    @Override // android.webkit.WebView.VisualStateCallback
    public final void onComplete(long j) {
        throw null;
    }
}
