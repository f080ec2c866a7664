/*
 * Re-runs LauncherHelper.ThemedCompositeContent with the modifier, alignment and content it
 * captured, for the composer passed to invoke, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ThemedContentRestart implements BinaryFunction {
    public final Modifier2 modifier;
    public final TimeCalculator alignment;
    public final ComposableLambdaHolder content;
    public final int changed;
    public final int kind;

    public ThemedContentRestart(Modifier2 modifier, TimeCalculator alignment, ComposableLambdaHolder content, int changed, int kind) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets the lowest bit of the stored flags on every rerun.
        LauncherHelper.ThemedCompositeContent(modifier, alignment, content, (ComposerScope) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
