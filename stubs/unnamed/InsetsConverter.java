// Stand-in for Compose foundation's insets conversion helper (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public final class InsetsConverter {
    public static InsetsValues toValue(Insets insets) {
        return new InsetsValues(insets.left, insets.top, insets.right, insets.bottom);
    }
}
