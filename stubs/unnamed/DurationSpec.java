// Stand-in for Compose animation's FloatTweenSpec (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public final class DurationSpec {
    public final int duration;
    public final int delay;
    public final EasingCurve easing;

    public DurationSpec(int duration, int delay, EasingCurve easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }

    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue) {
        // Keeps sub-millisecond time, whereas FloatTweenSpec first truncates play time to whole
        // milliseconds.
        long time = Math.max(0L, Math.min(playTimeNanos - delay * 1_000_000L, duration * 1_000_000L));
        float fraction = duration == 0 ? 1f : time / (duration * 1_000_000f);
        // A null easing gives linear progress, whereas FloatTweenSpec requires a non-null easing.
        if (easing != null) {
            fraction = easing.transform(fraction);
        }
        return initialValue + (targetValue - initialValue) * fraction;
    }

    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long time = playTimeNanos - delay * 1_000_000L;
        if (time < 0L) {
            return 0f;
        }
        if (time == 0L) {
            return initialVelocity;
        }
        float start = getValueFromNanos(playTimeNanos - 1_000_000L, initialValue, targetValue);
        float end = getValueFromNanos(playTimeNanos, initialValue, targetValue);
        return (end - start) * 1000f;
    }
}
