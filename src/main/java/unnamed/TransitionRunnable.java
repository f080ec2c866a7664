/*
 * Transition listener whose kind decides what happens to a toolbar delegate's action mode view.
 * Kind 0 shows the view when the transition starts, and at the end restores full alpha and drops
 * the fade animator. Any other kind does nothing at the start. At the end it hides the view,
 * dismisses its popup or asks its parent for insets, resets the view, drops the animator and asks
 * the sub decor for insets.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class TransitionRunnable extends TransitionBase {
    public final int kind;
    public final Object target;

    public TransitionRunnable(int kind,Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStart() {
        switch(kind) {
            case 0: {
                ActionModeHolder holder = (ActionModeHolder)target;

                holder.delegate.actionModeView.setVisibility(View.VISIBLE);

                return ;
            }
            default: {
                return ;
            }
        }
    }

    @Override
    public final void onEnd() {
        switch(kind) {
            case 0: {
                ActionModeHolder holder = (ActionModeHolder)target;

                ToolbarDelegate toolbarDelegate2 = holder.delegate;

                toolbarDelegate2.actionModeView.setAlpha(1f);
                toolbarDelegate2.fadeAnimator.setListener(null);
                toolbarDelegate2.fadeAnimator = null;

                return ;
            }
            default: {
                // For these kinds, target must be a MultiTypeHolder whose owner is the
                // ToolbarDelegate.
                ToolbarDelegate toolbarDelegate = (ToolbarDelegate)((MultiTypeHolder)target).owner;

                toolbarDelegate.actionModeView.setVisibility(View.GONE);
    
                // With no popup, the view's parent, if it is a View, is asked to apply insets
                // again.
                if (toolbarDelegate.actionModePopup != null) {
                    toolbarDelegate.actionModePopup.dismiss();
                } else if (toolbarDelegate.actionModeView.getParent() instanceof View) {
                    View parent = (View) toolbarDelegate.actionModeView.getParent();
                    WeakHashMap registry = ViewCompat.viewMap;
                    ViewCompat.requestApplyInsets(parent);
                }

                toolbarDelegate.actionModeView.reset();

                toolbarDelegate.fadeAnimator.setListener(null);
                toolbarDelegate.fadeAnimator = null;

                ViewGroup subDecor = toolbarDelegate.subDecor;
                WeakHashMap registry = ViewCompat.viewMap;
                ViewCompat.requestApplyInsets(subDecor);

                return ;
            }
        }
    }
}
