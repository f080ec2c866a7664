package unnamed;

import android.animation.TimeInterpolator;

/**
 * Timing of repeating icon animations. Mode 1 plays the whole animation in the first 30% of each
 * cycle and holds its end for the rest, so a wiggle is followed by a pause; other modes are
 * linear.
 */
public final class ModeInterpolator implements TimeInterpolator {
    public final int mode;

    public ModeInterpolator(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getInterpolation(float input) {
        if (this.mode == 1) {
            return input < 0.3f ? input / 0.3f : 1.0f;
        }
        return input;
    }
}
