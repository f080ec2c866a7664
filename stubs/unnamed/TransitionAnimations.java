// Stand-in for Compose animation-core's updateTransition and animateValue (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public final class TransitionAnimations {
    public static StateTransition updateTransition(int changed, int defaults, Object composer, Object targetState) {
        return new StateTransition(targetState);
    }

    public static TransitionValue animateValue(StateTransition transition, Object initialValue, Object targetValue, Object animationSpec, Object typeConverter, Object composer, int changed) {
        return new TransitionValue(targetValue);
    }
}
