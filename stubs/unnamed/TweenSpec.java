// Stand-in for Compose animation-core's TweenSpec (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public final class TweenSpec implements FiniteSpec {
    public final int durationMillis;
    public final int delay;
    public final Object easing;

    public TweenSpec(int durationMillis, int delay, Object easing) {
        this.durationMillis = durationMillis;
        this.delay = delay;
        this.easing = easing;
    }
}
