// Stand-in for Jetpack Compose foundation IndicationModifier (androidx.compose.foundation): one modifier element holding the indication instance.
package unnamed;

public final class IndicationModifier implements Modifier2 {
    public final IndicationInstance instance;

    public IndicationModifier(IndicationInstance instance) {
        this.instance = instance;
    }

    @Override
    public Object foldIn(Object state, BinaryFunction reducer) {
        return reducer.invoke(state, this);
    }

    @Override
    public boolean matches(UnaryFunction predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }
}
