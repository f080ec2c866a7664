// Stand-in for Compose animation-core AnimationSpec (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public interface AnimationConfig {
}
