/*
 * A content frame that gives its ToolbarDelegate the first chance at key events. It closes the
 * delegate's panel 0 when a touch goes down outside the view, and it loads background resources
 * through CollectionUtil.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DismissibleFrameLayout extends ContentFrameLayout {
    public final ToolbarDelegate popup;

    public DismissibleFrameLayout(ToolbarDelegate toolbarDelegate, ThemeContextWrapper context) {
        super(context);
        this.popup = toolbarDelegate;
    }

    @Override // android.view.ViewGroup
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The delegate sees each key event first; super handles the event only when the delegate
        // returns false.
        return this.popup.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    // A touch down outside the bounds (with a 5px margin) closes the panel
    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // The view's own coordinates are used, so for a 100x50 view a down at (-6, 10) or
            // (106, 10) closes the panel, while (-5, 10) and (105, 55) stay inside.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                ToolbarDelegate toolbarDelegate = this.popup;
                toolbarDelegate.closePanel(toolbarDelegate.getPanelState(0), true);
                // Returning true intercepts the gesture, so no child receives this down event.
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int i) {
        // The drawable comes from CollectionUtil.getDrawable with this view's context instead of
        // the framework's default resource lookup.
        setBackgroundDrawable(CollectionUtil.getDrawable(getContext(), i));
    }
}
