// Stand-in for Compose runtime-saveable's SaveableStateProvider effect (androidx.compose.runtime:runtime-saveable), under a plain name.
package unnamed;

public final class EffectLambda extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final ValueHolderDelegate holder;
    public final Object key;

    public EffectLambda(int kind, ValueHolderDelegate holder, Object key) {
        super(1);
        this.kind = kind;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public Object invoke(Object scope) {
        holder.holderSet.add(key);
        return null;
    }
}
