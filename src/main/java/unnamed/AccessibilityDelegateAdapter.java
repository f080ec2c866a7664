/*
 * One accessibility delegate class serves two kinds of host, chosen by `kind`. Kind 0 treats the
 * wrapped callback as a TouchOutsideDialog and exposes a dismiss action while the dialog is
 * cancelable. Other kinds treat it as a ViewPager and report scrollability, the current page and
 * forward or backward scroll actions. Each override lets the default behaviour fill the event or
 * node first, then adds or overrides fields, and action handling asks the base delegate before
 * acting itself. The object passed in must match the kind, or the cast in that branch throws
 * ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateBase {
    /**
     * Selects the branch in every override: 0 means a dialog; in the event hook only 1 adds pager
     * data, while node info and actions treat every nonzero value as a pager.
     */
    public final int kind;
    /**
     * Host object, cast to TouchOutsideDialog or ViewPager depending on kind.
     */
    public final KeyEvent.Callback view;

    public AccessibilityDelegateAdapter(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.view = callback;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (kind) {
            case 1: {
                ViewPager pager = (ViewPager)this.view;
                // super runs first so the class name and scroll fields set below replace whatever
                // the default filled in.
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(ViewPager.class.getName());
                BasePagerAdapter adapter = pager.e;
                // A pager counts as scrollable only with an adapter holding two or more pages, so
                // a single page gives false.
                boolean isScrollable = (adapter != null) && (adapter.getCount() > 1);
                accessibilityEvent.setScrollable(isScrollable);
                // 4096 is AccessibilityEvent.TYPE_VIEW_SCROLLED; only scroll events get the item
                // count and an index range whose from and to are both the current page f, e.g.
                // page 2 of 5 gives count 5, from 2, to 2.
                if (accessibilityEvent.getEventType() == 4096) {
                    adapter = pager.e;
                    if (adapter != null) {
                        accessibilityEvent.setItemCount(adapter.getCount());
                        accessibilityEvent.setFromIndex(pager.f);
                        accessibilityEvent.setToIndex(pager.f);
                    }
                }
                break;
            }
            default: {
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper infoWrapper) {
        switch (kind) {
            case 0: {
                AccessibilityNodeInfo nodeInfo = infoWrapper.info;
                this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                TouchOutsideDialog dialog = (TouchOutsideDialog)this.view;
                if (dialog.cancelable) {
                    // 1048576 is the platform ACTION_DISMISS id; performAccessibilityAction
                    // handles it by cancelling the dialog.
                    infoWrapper.addAction(1048576);
                    nodeInfo.setDismissable(true);
                } else {
                    nodeInfo.setDismissable(false);
                }
                break;
            }
            default: {
                AccessibilityNodeInfo nodeInfo = infoWrapper.info;
                this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                infoWrapper.setClassName(ViewPager.class.getName());
                ViewPager pager = (ViewPager)this.view;
                BasePagerAdapter adapter = pager.e;
                boolean isScrollable = (adapter != null) && (adapter.getCount() > 1);
                infoWrapper.setScrollable(isScrollable);
                // 4096 and 8192 are ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD, offered only
                // in a direction the pager can actually scroll, matching the checks in
                // performAccessibilityAction.
                if (pager.canScrollHorizontally(1)) {
                    infoWrapper.addAction(4096);
                }
                if (pager.canScrollHorizontally(-1)) {
                    infoWrapper.addAction(8192);
                }
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int n, Bundle bundle) {
        boolean b = false;
        switch (kind) {
            case 0: {
                // Dismiss is handled here only while the dialog is cancelable; otherwise the
                // request falls through to the base delegate.
                if (n == 1048576) {
                    TouchOutsideDialog dialog = (TouchOutsideDialog)this.view;
                    if (dialog.cancelable) {
                        dialog.cancel();
                        b = true;
                        break;
                    }
                }
                b = super.performAccessibilityAction(view, n, bundle);
                break;
            }
            default: {
                ViewPager viewPager = (ViewPager)this.view;
                // The base delegate gets the first chance, and only if it declines are the scroll
                // actions applied by moving one page from index f, e.g. f=3 forward selects page
                // 4.
                boolean superResult = super.performAccessibilityAction(view, n, bundle);
                if (!superResult) {
                    if (n != 4096) {
                        // The canScrollHorizontally guard stops a move before the first page, and
                        // b stays false so the caller learns the action was not done.
                        if (n == 8192 && viewPager.canScrollHorizontally(-1)) {
                            viewPager.setCurrentItem(viewPager.f - 1);
                            b = true;
                        }
                    } else if (viewPager.canScrollHorizontally(1)) {
                        viewPager.setCurrentItem(viewPager.f + 1);
                        b = true;
                    }
                } else {
                    b = true;
                }
                break;
            }
        }
        return b;
    }
}
