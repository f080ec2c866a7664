// Stand-in for AndroidX WebKit's ApiFeature (androidx.webkit:webkit); no WebView provider features.
package unnamed;

public abstract class WebViewFeatureBase {
    public WebViewFeatureBase(int index, String name, String internalName) {
    }

    public boolean isWebViewSupported() {
        return false;
    }
}
