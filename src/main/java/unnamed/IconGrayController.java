package unnamed;

import android.animation.ValueAnimator;

/**
 * The animation that greys an icon out and back; state 1 is greying, 2 grey, 3 returning.
 */
public final class IconGrayController {
    public ValueAnimator grayAnimator;
    public int state;
}
