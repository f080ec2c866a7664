// Stand-in for Compose UI's Density (androidx.compose.ui:ui-unit) under a plain name.
package unnamed;

public interface ScreenDensity {
    float getDensity();

    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        float px = dpToPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
