// Stand-in for Compose animation's Easing (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public interface EasingCurve {
    float transform(float fraction);
}
