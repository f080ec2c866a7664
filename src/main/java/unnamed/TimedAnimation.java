/*
 * Base for an animation with a fixed type, a fixed duration and an optional interpolator. Callers
 * push raw progress with setProgress and read the eased value back from getInterpolatedProgress.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class TimedAnimation {
    public final int type;
    public final Interpolator interpolator;
    public final long duration;
    /**
     * Starts at 0 and is stored without clamping, so values outside 0..1 reach the interpolator as
     * given.
     */
    public float progress;
    public TimedAnimation(int type,  Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }
    public long getDuration() {
        return this.duration;
    }

    /**
     * Without an interpolator the raw value comes back unchanged; for example, 0.5 stays 0.5.
     */
    public float getInterpolatedProgress() {
        float progress = this.progress;
        TimeInterpolator interpolator = this.interpolator;
        if (interpolator != null) {
            return interpolator.getInterpolation(progress);
        }
        return progress;
    }

    public int getType() {
        return type;
    }

    public void setProgress(final float progress) {
        this.progress = progress;
    }
}
