/*
 * Supplies a Compose weight modifier with weight 1 and fill set to true.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightModifiers {
    public static final WeightModifiers INSTANCE = new WeightModifiers();

    public static Modifier2 createWeightElement() {
        return new LayoutWeightElement(1.0f, true);
    }
}
