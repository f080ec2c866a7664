// Stand-in for Compose animation-core's VectorizedAnimationSpec (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

/**
 * Unlike Compose's spec, this interface has no default getEndVelocity.
 */
public interface VectorizedSpec {
    boolean isInfinite();

    long getDurationNanos(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity);

    MotionVector getValueFromNanos(long playTimeNanos, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity);

    MotionVector getVelocityFromNanos(long playTimeNanos, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity);
}
