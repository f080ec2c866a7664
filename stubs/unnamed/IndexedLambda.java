// Stand-in for a Compose Material3 text field derived-state lambda (androidx.compose.material3), under a plain name: whether an animated alpha is above zero.
package unnamed;

public final class IndexedLambda implements Action {
    public final int kind;
    public final TransitionValue alpha;

    public IndexedLambda(int kind, TransitionValue alpha) {
        this.kind = kind;
        this.alpha = alpha;
    }

    @Override
    public Object invoke() {
        return ((Number) alpha.state.getValue()).floatValue() > 0.0f;
    }
}
