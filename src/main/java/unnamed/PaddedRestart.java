/*
 * When the composer calls it, draws the padded content again with the captured modifier and
 * defaults; the force argument is not used.
 */
package unnamed;

public final class PaddedRestart implements BinaryFunction {
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public PaddedRestart(Modifier2 modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The lowest bit of changed is set before updateFlags processes it.
        ComposeHelper.drawPadded(this.modifier, (ComposerScope) composer, Preconditions.updateFlags(this.changed | 1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
