// Stand-in for Jetpack Compose animation-core SpringSpec (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public final class SpringSpec implements AnimationConfig {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
