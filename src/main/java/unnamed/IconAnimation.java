/*
 * Restarts the animator toward targetValue for mode 1 or toward 0 otherwise. It starts from the
 * current animated value, or from 0 when skipCurrent is set, and skipCurrent is then cleared.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;

public final class IconAnimation {

    public ValueAnimator animator;
    public long duration;
    public boolean skipCurrent;
    public float targetValue;
    public Bitmap icon;

    public final void restartAnimation(int mode) {
        ValueAnimator valueAnimator = this.animator;
        long currentPlayTime = valueAnimator.getCurrentPlayTime();
        float target = mode == 1 ? this.targetValue : 0.0f;

        float start = skipCurrent ? 0.0f : ((Float) valueAnimator.getAnimatedValue()).floatValue();

        valueAnimator.cancel();
        long total = this.duration;
        // The new duration is what is left of duration after the elapsed play time, with a floor
        // of 0. For example, 300 of 1000 ms played leaves 700.
        valueAnimator.setDuration(Math.max(0L, Math.min(total - currentPlayTime, total)));
        valueAnimator.setFloatValues(start, target);
        valueAnimator.start();
        this.skipCurrent = false;
    }
}
