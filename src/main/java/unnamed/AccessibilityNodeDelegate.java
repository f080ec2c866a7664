package unnamed;

import android.view.View;

public final class AccessibilityNodeDelegate extends h2 {
    @Override
    public final void d(View view, z2 info) {
        this.a.onInitializeAccessibilityNodeInfo(view, info.a);
        // Runs after the default fill, so s(false) is the value left on the node.
        info.s(false);
    }
}
