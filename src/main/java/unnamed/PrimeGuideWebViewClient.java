package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jallevia.launcher.guide.PrimeGuideActivity;

/**
 * Web client of the prime guide page: the loading view shows while a page loads, and links open
 * inside the same web view.
 */
public final class PrimeGuideWebViewClient extends WebViewClient {
    public final PrimeGuideActivity host;

    public PrimeGuideWebViewClient(PrimeGuideActivity host) {
        this.host = host;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.host.runOnUiThread(new ViewActionTask(3, this));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.host.binding.content.loadingView.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
