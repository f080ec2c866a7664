/*
 * Quintic easing for Android animations: type 1 eases in as t^5, any other type eases out as
 * (t-1)^5 + 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuintEasingInterpolator implements Interpolator {
    public final int easingType;

    public QuintEasingInterpolator(int easingType) {
        this.easingType = easingType;
    }

    @Override
    public final float getInterpolation(float t) {
        switch (easingType) {
            case 1:
                return t * t * t * t * t;
            default:
                // For t = 0.5, k = -0.5 and the result is -0.03125 + 1 = 0.96875; t = 0 gives 0
                // and t = 1 gives 1.
                float k = t - 1.0F;
                return k * k * k * k * k + 1.0F;
        }
    }
}
