package unnamed;

import android.animation.TimeInterpolator;

/**
 * The press feedback curve of FastBitmapDrawable's brightness: up to full within the first 5 %,
 * held until 30 %, then falling linearly back to none.
 */
public final class ColorFilterCache implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        if (input < 0.05f) {
            return input / 0.05f;
        }
        return input < 0.3f ? 1.0f : (1.0f - input) / 0.7f;
    }
}
