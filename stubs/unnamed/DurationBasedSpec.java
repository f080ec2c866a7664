// Stand-in for Compose animation-core's VectorizedDurationBasedAnimationSpec (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public interface DurationBasedSpec extends VectorizedSpec {
    int getDurationMillis();

    int getDelayMillis();
}
