/*
 * Turns each ValueAnimator update into an applyFraction call with the remaining fraction 1 - f and
 * the current fraction f; 0.25 gives (0.75, 0.25). The animator must produce Float values, or the
 * cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;

public abstract class   FractionAnimatorListener  implements ValueAnimator.AnimatorUpdateListener {
    public abstract void applyFraction(float invertFraction,float fraction) ;
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (Float)animation.getAnimatedValue();
        this.applyFraction(1f - fraction, fraction);
    }
}
