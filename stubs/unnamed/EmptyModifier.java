// Stand-in for Jetpack Compose UI Modifier.Companion, the empty modifier (androidx.compose.ui:ui).
package unnamed;

public final class EmptyModifier implements Modifier2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public Object foldIn(Object state, BinaryFunction reducer) {
        return state;
    }

    @Override
    public boolean matches(UnaryFunction predicate) {
        return false;
    }

    @Override
    public Modifier2 then(Modifier2 other) {
        return other;
    }
}
