/*
 * Ends an animation on a view inside a blur layout widget. It hides the view when the widget's
 * visibility state is 0, and it clears the widget's animator reference.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jallevia.slidingmenu.lib.BlurConstraintLayoutWidget;

public final class ExpandAnimatorListener extends AnimatorListenerAdapter {
    public final BlurConstraintLayoutWidget widget;
    public final View view;

    public ExpandAnimatorListener(int kind, BlurConstraintLayoutWidget widget, View view) {
        this.widget = widget;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (widget.visibilityState == 0) {
            view.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // Restoring WRAP_CONTENT lets the view size to its content again, and setLayoutParams
            // applies the change.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params);
        }
        widget.animator = null;
    }
}
