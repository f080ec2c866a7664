// Stand-in for a Compose restart-group lambda (androidx.compose.runtime), under a plain name.
package unnamed;

public final class RecomposeLambda extends LambdaBase implements BinaryFunction {
    public final ValueHolderDelegate holder;
    public final Object key;
    public final ComposableLambdaHolder content;
    public final int changed;

    public RecomposeLambda(ValueHolderDelegate holder, Object key, ComposableLambdaHolder content, int changed, int arity) {
        super(arity);
        this.holder = holder;
        this.key = key;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        holder.provide(key, content, (ComposerScope) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
