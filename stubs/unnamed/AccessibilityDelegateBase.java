// Stand-in for AndroidX Core's AccessibilityDelegateCompat (androidx.core:core), under a plain name.
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Forwards each call unchanged to the framework delegate and, unlike AndroidX's
 * AccessibilityDelegateCompat, builds no bridge for View.setAccessibilityDelegate.
 */
public class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate defaultDelegate;

    public AccessibilityDelegateBase() {
        // This stub makes a fresh framework delegate per instance, where AndroidX shares one
        // static default delegate.
        this(new View.AccessibilityDelegate());
    }

    public AccessibilityDelegateBase(View.AccessibilityDelegate defaultDelegate) {
        this.defaultDelegate = defaultDelegate;
    }

    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        return defaultDelegate.dispatchPopulateAccessibilityEvent(view, event);
    }

    public NodeProviderCompat getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProvider provider = defaultDelegate.getAccessibilityNodeProvider(view);
        return provider != null ? new NodeProviderCompat(provider) : null;
    }

    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        defaultDelegate.onInitializeAccessibilityEvent(view, event);
    }

    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        defaultDelegate.onInitializeAccessibilityNodeInfo(view, info.info);
    }

    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        defaultDelegate.onPopulateAccessibilityEvent(view, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return defaultDelegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        return defaultDelegate.performAccessibilityAction(view, action, arguments);
    }

    public void sendAccessibilityEvent(View view, int eventType) {
        defaultDelegate.sendAccessibilityEvent(view, eventType);
    }

    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event) {
        defaultDelegate.sendAccessibilityEventUnchecked(view, event);
    }
}
