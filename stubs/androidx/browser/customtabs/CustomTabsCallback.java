// Stand-in for AndroidX Browser (androidx.browser:browser).
package androidx.browser.customtabs;

import android.os.Bundle;

public class CustomTabsCallback {
    public void extraCallback(String callbackName, Bundle args) {
    }
}
