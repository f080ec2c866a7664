// Stand-in for Compose UI's Density (androidx.compose.ui:ui-unit) under a plain name.
package unnamed;

public interface ScreenDensity {
    float getDensity();

    default float dpToPx(float dp) {
        return dp * getDensity();
    }
}
