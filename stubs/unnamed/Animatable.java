// Stand-in for Jetpack Compose animation-core Animatable (androidx.compose.animation:animation-core): the value's animation state and its visibility threshold.
package unnamed;

public final class Animatable {
    public final AnimationState state;
    public final Object visibilityThreshold;

    public Animatable(Object initialValue, CallbackPair typeConverter, Object visibilityThreshold, int defaults) {
        this.state = new AnimationState(typeConverter, initialValue, null, 4);
        this.visibilityThreshold = visibilityThreshold;
    }
}
