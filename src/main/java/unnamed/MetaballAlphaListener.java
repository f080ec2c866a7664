/*
 * On each animation frame it interpolates linearly from start to end and pushes the result into
 * the drawable's background alpha. It uses the animator's fraction, not its animated value, so any
 * float animator can drive it.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Fades a blurred background's alpha from start to end as the animation runs.
 */
public final class MetaballAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final int start;
    public final int end;
    public final MetaballDrawable drawable;

    public MetaballAlphaListener(int start, int end, MetaballDrawable drawable) {
        this.start = start;
        this.end = end;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        // Example: start 0, end 255 and fraction 0.5 give 127.5, which the cast truncates to 127.
        this.drawable.setBackgroundAlpha((int) (this.start + (this.end - this.start) * fraction));
    }
}
