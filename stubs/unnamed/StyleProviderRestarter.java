// Stand-in for the Compose compiler's restart lambda of TextFieldCommon.styledContent, under a plain name.
package unnamed;

public final class StyleProviderRestarter implements BinaryFunction {
    public final long color;
    public final TextStyle2 style;
    public final BinaryFunction content;
    public final int changed;

    public StyleProviderRestarter(long color, TextStyle2 style, BinaryFunction content, int changed) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TextFieldCommon.styledContent(color, style, content, (ComposerScope) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
