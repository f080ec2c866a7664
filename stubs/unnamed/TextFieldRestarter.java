// Stand-in for the Compose compiler's restart lambda of TextFieldCommon.textField, under a plain name.
package unnamed;

public final class TextFieldRestarter implements BinaryFunction {
    public final String value;
    public final BinaryFunction content;
    public final Logger3 transformation;
    public final BinaryFunction placeholder;
    public final boolean singleLine;
    public final boolean enabled;
    public final FlowEmitter interactionSource;
    public final ThemeNavigator shape;
    public final TextFieldColorSet colors;
    public final ComposableLambdaHolder container;
    public final int changed;
    public final int changed1;

    public TextFieldRestarter(String value, BinaryFunction content, Logger3 transformation, BinaryFunction placeholder, boolean singleLine, boolean enabled, FlowEmitter interactionSource, ThemeNavigator shape, TextFieldColorSet colors, ComposableLambdaHolder container, int changed, int changed1) {
        this.value = value;
        this.content = content;
        this.transformation = transformation;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.container = container;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The flags go in as they are; compiled Compose code passes each through
        // updateChangedFlags, with changed also ORed with 1.
        TextFieldCommon.textField(value, content, transformation, placeholder, singleLine, enabled, interactionSource, shape, colors, container, (ComposerScope) composer, changed | 1, changed1);
        return UnitValue.INSTANCE;
    }
}
