/*
 * Routes accessibility callbacks for a view to a per-view delegate held in a weak map, and falls
 * back to defaultDelegate or the superclass when the view has none. Node info and actions first
 * check the owner's RecyclerView. Only when X() is false and a layout manager is set are the
 * layout manager and per-view delegate consulted; otherwise the callback goes straight to the
 * fallback.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateBase {

    /**
     * WeakHashMap keys do not keep views alive, so an entry disappears once its view is otherwise
     * unreachable.
     */
    public final WeakHashMap delegates = new WeakHashMap<>();
    public final RecyclerDelegateHost owner;

    public RecyclerAccessibilityDelegate(RecyclerDelegateHost owner) {
        this.owner = owner;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        // This callback and onRequestSendAccessibilityEvent fall back to defaultDelegate directly;
        // the other pass-through callbacks fall back to the superclass method.
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        return delegate != null
                ? delegate.dispatchPopulateAccessibilityEvent(view, event)
                : this.defaultDelegate.dispatchPopulateAccessibilityEvent(view, event);
    }

    @Override
    public final NodeProviderCompat getAccessibilityNodeProvider(View view) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        return delegate != null ? delegate.getAccessibilityNodeProvider(view) : super.getAccessibilityNodeProvider(view);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            delegate.onInitializeAccessibilityEvent(view, event);
        } else {
            super.onInitializeAccessibilityEvent(view, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.info;
        RecyclerView recyclerView = this.owner.recyclerView;
        RecyclerView layoutView = this.owner.recyclerView;
        // The layout manager gets the first pass at the node info through d0. Only after that does
        // the per-view delegate or defaultDelegate fill it.
        if (!recyclerView.X() && layoutView.getLayoutManager() != null) {
            layoutView.getLayoutManager().d0(view, nodeInfo);
            AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
            if (delegate != null) {
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
            } else {
                // defaultDelegate receives the raw AccessibilityNodeInfo taken from the wrapper,
                // whereas a per-view delegate receives the wrapper itself.
                this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, info);
            }
        } else {
            this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, info);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            delegate.onPopulateAccessibilityEvent(view, event);
        } else {
            super.onPopulateAccessibilityEvent(view, event);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup group, View child, AccessibilityEvent event) {
        // The delegate is looked up by the group rather than the child, because the group is the
        // view being asked to forward the event.
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(group);
        return delegate != null
                ? delegate.onRequestSendAccessibilityEvent(group, child, event)
                : this.defaultDelegate.onRequestSendAccessibilityEvent(group, child, event);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle arguments) {
        RecyclerView recyclerView = this.owner.recyclerView;
        RecyclerView layoutView = this.owner.recyclerView;
        // Actions go through the per-view map only when X() is false and a layout manager exists;
        // otherwise the superclass handles them.
        if (!recyclerView.X() && layoutView.getLayoutManager() != null) {
            AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
            boolean handled;
            if (delegate != null) {
                handled = delegate.performAccessibilityAction(view, action, arguments);
            } else {
                handled = super.performAccessibilityAction(view, action, arguments);
            }

            // A handled action returns true at once; an unhandled one ends with false.
            if (handled) {
                return true;
            }

            androidx.recyclerview.widget.l recycler = layoutView.getLayoutManager().b.c;
            return false;
        }

        return super.performAccessibilityAction(view, action, arguments);
    }

    @Override
    public final void sendAccessibilityEvent(View view, int eventType) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            delegate.sendAccessibilityEvent(view, eventType);
        } else {
            super.sendAccessibilityEvent(view, eventType);
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event) {
        AccessibilityDelegateBase delegate = (AccessibilityDelegateBase) this.delegates.get(view);
        if (delegate != null) {
            delegate.sendAccessibilityEventUnchecked(view, event);
        } else {
            super.sendAccessibilityEventUnchecked(view, event);
        }
    }
}
