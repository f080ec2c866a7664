/*
 * Keeps a SemanticsHost's list of enabled accessibility services in step with the system
 * accessibility switch by reacting to AccessibilityManager state changes.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final SemanticsHost owner;

    public AccessibilityStateListener(SemanticsHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        SemanticsHost host = owner;
        // Passing -1 asks for services of every feedback type; when accessibility turns off, the
        // list is replaced with an empty one so no stale services remain.
        host.enabledServices = enabled ? host.accessibilityManager.getEnabledAccessibilityServiceList(-1) : kotlin.collections.EmptyList.INSTANCE;
    }
}
