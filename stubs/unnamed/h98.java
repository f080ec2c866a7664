// Stand-in for AndroidX WebKit WebViewGlueCommunicator's provider factory (androidx.webkit:webkit), obfuscated name; there is no WebView provider.
package unnamed;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

public final class h98 {
    public static final h98 a = new h98();

    public ProfileStoreBoundaryInterface getProfileStore() {
        throw f98.a();
    }
}
