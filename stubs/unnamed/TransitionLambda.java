// Stand-in for a Compose Material3 text field derived-state lambda (androidx.compose.material3), under a plain name: whether an animated alpha is above zero.
package unnamed;

public final class TransitionLambda implements Action {
    public final TransitionValue alpha;
    public final int kind;

    public TransitionLambda(TransitionValue alpha, int kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((Number) alpha.state.getValue()).floatValue() > 0.0f;
    }
}
