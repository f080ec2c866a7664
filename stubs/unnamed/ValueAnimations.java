// Stand-in for Jetpack Compose animation-core animateValueAsState (androidx.compose.animation:animation-core), under a plain name: the value goes to its target at once.
package unnamed;

public final class ValueAnimations {
    public static AnimatedValueState animateValue(Object targetValue, Object converter, AnimationConfig spec, String label, Object composer, int changed) {
        return new AnimatedValueState(targetValue);
    }
}
