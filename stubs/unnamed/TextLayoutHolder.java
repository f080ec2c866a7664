// Stand-in for Compose foundation's LegacyTextFieldState (androidx.compose.foundation text internals) under a plain name.
package unnamed;

public class TextLayoutHolder {
    public HandleState handleState = HandleState.None;
    public Object layoutResult;

    public HandleState getHandleState() {
        return handleState;
    }

    public Object getLayoutResult() {
        return layoutResult;
    }
}
