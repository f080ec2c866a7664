/*
 * Keeps help page links inside the web view. While a page loads, it shows an indeterminate,
 * cancelable progress dialog, which is stored in the activity's dialog field.
 */
package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jallevia.launcher.util.HelpActivity;

public final class HelpWebViewClient extends WebViewClient {
    public final HelpActivity activity;

    public HelpWebViewClient(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true after loading the URL stops the web view from handing the link to another
        // app.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A dialog that is already showing is reused, for example across redirects, and none is
        // shown once the activity is finishing.
        if (activity.dialog == null && !activity.isFinishing()) {
            activity.dialog = ProgressDialog.show(activity, null, null, true, true);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
            // Clearing the field lets the next page start show a new dialog.
            activity.dialog = null;
        }
    }
}
