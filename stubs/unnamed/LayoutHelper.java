// Stand-in for Jetpack Compose foundation's insets padding modifier element (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public final class LayoutHelper {
    public final int kind;
    public final MeasureHelper insets;

    public LayoutHelper(int kind, MeasureHelper insets) {
        this.kind = kind;
        this.insets = insets;
    }
}
