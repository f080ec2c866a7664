package unnamed;

import android.animation.TimeInterpolator;

/**
 * The open animation of a floating action menu: its animator, the values it runs between and its
 * interpolator.
 */
public final class FloatingMenuParams {
    public AnimatorHolder animatorHolder;
    public float startValue;
    public float endValue;
    public TimeInterpolator interpolator;
}
