package unnamed;

import android.animation.ValueAnimator;

/**
 * Wraps the value animator of a floating menu's open animation.
 */
public final class AnimatorWrapper {
    public final Object animator;

    public AnimatorWrapper(ValueAnimator animator) {
        this.animator = animator;
    }
}
