// Stand-in for Compose animation's VectorizedDurationBasedAnimationSpec (androidx.compose.animation:animation-core), under a plain name: width is the duration, height the delay, both in milliseconds.
package unnamed;

public interface ChannelSpan {
    int getWidth();

    int getHeight();

    FloatVector interpolateLeft(long playTimeNanos, FloatVector initial, FloatVector target, FloatVector velocity);

    FloatVector interpolateRight(long playTimeNanos, FloatVector initial, FloatVector target, FloatVector velocity);
}
