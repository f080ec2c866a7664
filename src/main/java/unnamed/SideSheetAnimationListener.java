/*
 * Animation update listener that moves a view's margin from startMargin toward 0 as the animation
 * runs. On each frame it applies the new margin through the side sheet's a member, then requests a
 * layout pass.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedFraction already includes the animator's interpolator, so the margin follows
        // the eased curve rather than linear time.
        this.sheet.a.setMargin(params, AnimationUtils2.lerp(animation.getAnimatedFraction(), startMargin, 0));
        // Changing the margin in the layout params does not by itself start a new layout pass, so
        // one is requested here.
        view.requestLayout();
    }

    public final SideSheetBehavior sheet;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;

    public SideSheetAnimationListener(SideSheetBehavior sheet,
                                      ViewGroup.MarginLayoutParams params,
                                      int startMargin,
                                      View view) {
        super();
        this.sheet = sheet;
        this.params = params;
        this.startMargin = startMargin;
        this.view = view;
    }
}
