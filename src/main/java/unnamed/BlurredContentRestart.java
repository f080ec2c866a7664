/*
 * Captures the arguments of a drawBlurredContent call. When invoked with a composer, it repeats
 * that call with bit 1 OR-ed into changed through Preconditions.updateFlags, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class BlurredContentRestart implements BinaryFunction {
    public final ContentState scope;
    public final Modifier2 modifier;
    public final long value;
    public final int changed;

    public BlurredContentRestart(ContentState scope, Modifier2 modifier, long value, int changed) {
        this.scope = scope;
        this.modifier = modifier;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeHelper.drawBlurredContent(this.scope, this.modifier, this.value, (ComposerScope) composer, Preconditions.updateFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
