// Stand-in for Jetpack Compose foundation LayoutWeightElement (androidx.compose.foundation:foundation-layout); plain. It stands here, not in stubs/, because it is a modifier of the app's Modifier2.
package androidx.compose.foundation.layout;

import unnamed.BinaryFunction;
import unnamed.Modifier2;
import unnamed.UnaryFunction;

public final class LayoutWeightElement implements Modifier2 {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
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
