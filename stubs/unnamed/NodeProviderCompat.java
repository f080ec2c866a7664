// Stand-in for AndroidX Core's AccessibilityNodeProviderCompat (androidx.core:core), under a plain name.
package unnamed;

import android.view.accessibility.AccessibilityNodeProvider;

public class NodeProviderCompat {
    public final AccessibilityNodeProvider provider;

    public NodeProviderCompat(AccessibilityNodeProvider provider) {
        this.provider = provider;
    }
}
