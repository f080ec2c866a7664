// Stand-in for Jetpack Compose UI text BaselineShift (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class BaselineShiftValue {
    public final float multiplier;

    public BaselineShiftValue(float multiplier) {
        this.multiplier = multiplier;
    }
}
