// Stand-in for Compose animation-core's default transitionSpec lambda (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public final class DefaultSpecLambda {
    public static final DefaultSpecLambda INSTANCE = new DefaultSpecLambda();

    public Object invoke(Object segment, Object composer, Object changed) {
        return new TweenSpec(300, 0, null);
    }
}
