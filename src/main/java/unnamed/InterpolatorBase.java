package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.Bitmap;

/**
 * Shared singletons told apart by kind, and the base of interpolators that map a fraction through
 * interpolate. It also hands icons from one screen to the next under lock.
 */
public class InterpolatorBase implements TimeInterpolator, ContextKey {
    public static final InterpolatorBase BOUNCE = new InterpolatorBase(0);
    public static final Object lock = new Object();
    public static InterpolatorBase sInstance;
    public static Bitmap pendingIcon;
    public static Bitmap pendingOrigin;
    public final int kind;

    public InterpolatorBase(int kind) {
        this.kind = kind;
    }

    public float interpolate(float fraction, float max) {
        return fraction;
    }

    @Override
    public float getInterpolation(float fraction) {
        return interpolate(fraction, 1.0f);
    }
}
