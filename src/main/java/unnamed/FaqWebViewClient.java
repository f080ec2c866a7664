/*
 * Shows a loading dialog on the FAQ activity while pages load, and retries from cache when a load
 * fails. The dialog is stored on the activity, created on the first page start and reused after
 * that. It is dismissed when a page finishes or fails.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.feedback_client.FeedbackFAQActivity;

public final class FaqWebViewClient extends WebViewClient {
    public final FeedbackFAQActivity activity;

    public FaqWebViewClient(FeedbackFAQActivity activity) {
        super();
        this.activity = activity;

    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        Dialog dialog = this.activity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap b) {
        // -1 is LOAD_DEFAULT, so once an error has switched the view to cache mode, page starts no
        // longer show the dialog.
        if (view.getSettings().getCacheMode() == -1) {
            if (this.activity.progressDialog == null) {
                this.activity.progressDialog = new ProgressDialog(this.activity);
                ((ProgressDialog) this.activity.progressDialog).setProgressStyle(0);
                ((ProgressDialog) this.activity.progressDialog).setMessage("loading\u2026");
                this.activity.progressDialog.setCancelable(true);
            }
            this.activity.progressDialog.show();
        }
    }

    @Override
    public final void onReceivedError(WebView view, int i, String s, String s1) {
        // On an error in default mode, switches to LOAD_CACHE_ELSE_NETWORK (1) and reloads the
        // failing URL; since the mode has changed, a second error does not retry again.
        if (view.getSettings().getCacheMode() == -1) {
            view.getSettings().setCacheMode(1);
            view.loadUrl(s1);
        }
        Dialog dialog = this.activity.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }
}
