// Stand-in for AndroidX WebKit WebViewFeatureInternal (androidx.webkit:webkit), obfuscated name; no WebView feature is supported.
package unnamed;

public final class f98 {
    public static final f98 o = new f98();

    public boolean b() {
        return false;
    }

    public static UnsupportedOperationException a() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
