// Stand-in for AndroidX Core's AccessibilityDelegateCompat.AccessibilityDelegateAdapter (androidx.core:core), under a plain name.
package unnamed;

import android.view.View;

public final class DelegateAdapter extends View.AccessibilityDelegate {
    public final AccessibilityDelegateBase compat;

    public DelegateAdapter(AccessibilityDelegateBase compat) {
        this.compat = compat;
    }
}
