/*
 * Animation update listener that passes each frame's animated fraction to dispatchTransitionStep,
 * once for the launcher's V field and once for its L field, in that order.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.jallevia.launcher.Launcher;

public final class hc1 implements ValueAnimator.AnimatorUpdateListener {
    public final ResourceHolder2 holder;

    public hc1(int kind, ResourceHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires holder.first to be a Launcher, otherwise it throws ClassCastException.
        Launcher launcher = (Launcher) holder.first;
        float progress = animation.getAnimatedFraction();
        holder.dispatchTransitionStep(launcher.V, progress);
        holder.dispatchTransitionStep(launcher.L, progress);
    }
}
