// Stand-in for AndroidX Browser ICustomTabsService (androidx.browser:browser), under a plain name.
package unnamed;

import android.os.IInterface;

public interface TabsService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
}
