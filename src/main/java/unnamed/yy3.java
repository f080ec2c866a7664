/*
 * Animation update listener that passes each frame's animated fraction as a transition step to the
 * source view and then the target view. Both views advance with the same value on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class yy3 implements ValueAnimator.AnimatorUpdateListener {
    public final ResourceHolder2 holder;
    public final View fromView;
    public final View toView;

    public yy3(ResourceHolder2 holder, View fromView, View toView, int kind) {
        this.holder = holder;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = animation.getAnimatedFraction();
        holder.dispatchTransitionStep(fromView, progress);
        holder.dispatchTransitionStep(toView, progress);
    }
}
