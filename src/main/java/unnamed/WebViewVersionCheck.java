/*
 * Feature check that passes only when the base check passes and the loaded WebView package reports
 * a version code of at least 636700000.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.webkit.WebViewCompat;

public final class WebViewVersionCheck extends WebViewFeatureBase {
    @Override
    public final boolean isWebViewSupported() {
        if (super.isWebViewSupported()) {
            PackageInfo currentLoadedWebViewPackage = WebViewCompat.getCurrentLoadedWebViewPackage();
            // From P on, the long version code is read through PackageVersions; older releases use
            // the int versionCode field. No loaded package means unsupported.
            if (currentLoadedWebViewPackage != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? PackageVersions.longVersionCode(currentLoadedWebViewPackage)
                    : currentLoadedWebViewPackage.versionCode) >= 636700000L) {
                return true;
            }
        }
        return false;
    }

    public WebViewVersionCheck(int index, String name, String internalName) {
        super(index, name, internalName);
    }
}
