// Stand-in for AndroidX WebKit WebViewCompat (androidx.webkit:webkit).
package androidx.webkit;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

public class WebViewCompat {
    public static PackageInfo getCurrentLoadedWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    public interface WebViewStartUpCallback {
        void onSuccess(WebViewStartUpResult result);
    }
}
