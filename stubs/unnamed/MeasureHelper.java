// Stand-in for Jetpack Compose foundation LimitInsets, WindowInsets.only (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public final class MeasureHelper {
    public final InsetsValue insets;
    public final int sides;

    public MeasureHelper(InsetsValue insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}
