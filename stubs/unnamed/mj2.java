// Stand-in for Compose foundation's FocusableNode (androidx.compose.foundation:foundation) under its obfuscated name.
package unnamed;

public class mj2 extends BaseFragment {
    public au4 interactionSource;
    public boolean focused;

    public mj2(au4 interactionSource) {
        this.interactionSource = interactionSource;
    }

    /**
     * This only records the flag, and no focus interaction reaches the interaction source.
     */
    public void A(hj2 focusState) {
        focused = focusState.a();
    }

    public void E0(au4 interactionSource) {
        this.interactionSource = interactionSource;
    }

    public void v(SemanticsConfig receiver) {
        receiver.set(wl6.FOCUSED, focused);
    }
}
