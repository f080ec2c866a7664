// Stand-in for Compose foundation's textFieldMinSize modifier factory (androidx.compose.foundation text internals), under a plain name: no minimum size.
package unnamed;

public final class TextFieldSizeLayout {
    public TextFieldSizeLayout(int kind, TextStyle2 textStyle) {
    }
}
