package unnamed;

import android.view.View;

public final class AccessibilityNodeDelegate extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, info.info);
        // Runs after the default fill, so setScrollable(false) is the value left on the node.
        info.setScrollable(false);
    }
}
