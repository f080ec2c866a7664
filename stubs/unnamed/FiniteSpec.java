// Stand-in for Compose animation-core's FiniteAnimationSpec (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public interface FiniteSpec extends AnimationConfig {
}
