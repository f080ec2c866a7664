// Stand-in for Compose Material3's text field placeholder decoration lambda (androidx.compose.material3), under a plain name.
package unnamed;

public final class PlaceholderContent implements BinaryFunction {
    public final TransitionValue alpha;
    public final long color;
    public final TextStyle2 style;
    public final BinaryFunction placeholder;

    public PlaceholderContent(TransitionValue alpha, long color, TextStyle2 style, BinaryFunction placeholder) {
        this.alpha = alpha;
        this.color = color;
        this.style = style;
        this.placeholder = placeholder;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The alpha field is unused; Material3 fades the placeholder by that alpha.
        TextFieldCommon.styledContent(color, style, placeholder, (ComposerScope) composer, 0);
        return UnitValue.INSTANCE;
    }
}
