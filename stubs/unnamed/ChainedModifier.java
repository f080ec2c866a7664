// Stand-in for Jetpack Compose UI CombinedModifier (androidx.compose.ui:ui).
package unnamed;

public final class ChainedModifier implements Modifier2 {
    public final Modifier2 outer;
    public final Modifier2 inner;

    public ChainedModifier(Modifier2 outer, Modifier2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object foldIn(Object state, BinaryFunction reducer) {
        return this.inner.foldIn(this.outer.foldIn(state, reducer), reducer);
    }

    @Override
    public boolean matches(UnaryFunction predicate) {
        return this.outer.matches(predicate) || this.inner.matches(predicate);
    }
}
