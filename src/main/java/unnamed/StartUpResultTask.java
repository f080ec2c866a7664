/*
 * Runnable that hands a stored WebView start-up result to its callback's onSuccess when run, so
 * delivery happens on whatever thread executes it.
 */
package unnamed;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

public final class StartUpResultTask implements Runnable {
    public final WebViewCompat.WebViewStartUpCallback callback;
    public final WebViewStartUpResult result;

    public StartUpResultTask(int kind, WebViewCompat.WebViewStartUpCallback callback, WebViewStartUpResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onSuccess(result);
    }
}
