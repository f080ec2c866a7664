// Stand-in for AndroidX Browser's CustomTabsClient callback wrapper (androidx.browser:browser), under a plain name.
package unnamed;

import androidx.browser.customtabs.CustomTabsCallback;

public final class TabsCallbackWrapper {
    public final CustomTabsCallback callback;

    public TabsCallbackWrapper(CustomTabsCallback callback) {
        this.callback = callback;
    }
}
