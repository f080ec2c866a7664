// Stand-in for AndroidX Core's AccessibilityNodeInfoCompat (androidx.core:core), under a plain name.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void addAction(int action) {
        info.addAction(action);
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    public void setScrollable(boolean scrollable) {
        info.setScrollable(scrollable);
    }

    public void setText(CharSequence text) {
        info.setText(text);
    }

    public void setHintText(CharSequence hintText) {
        // No platform-level check; AndroidX Core falls back to extras on older platforms.
        info.setHintText(hintText);
    }

    public void setShowingHintText(boolean showingHintText) {
        info.setShowingHintText(showingHintText);
    }
}
