/*
 * Two-argument function that re-invokes the holder's composable with the stored argument and
 * updated changed flags, with the lowest bit forced on; it casts the first argument to
 * ComposerScope and ignores the second.
 */
package unnamed;

public final class RecomposeCallback extends LambdaBase implements BinaryFunction {
    public final ComposableLambdaHolder holder;
    public final Object arg;
    public final int changed;

    public RecomposeCallback(ComposableLambdaHolder holder, Object arg, int changed, int kind) {
        super(2);
        this.holder = holder;
        this.arg = arg;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        this.holder.invokeComposable(this.arg, (ComposerScope) composer, Preconditions.updateFlags(this.changed) | 1);
        return UnitValue.INSTANCE;
    }
}
