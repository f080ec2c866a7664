// Stand-in for AndroidX Core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19 (androidx.core:core).
package unnamed;

import android.view.accessibility.AccessibilityNodeProvider;

public class LegacyNodeProvider extends AccessibilityNodeProvider {
    public LegacyNodeProvider(Object compat) {
    }
}
