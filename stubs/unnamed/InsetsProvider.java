// Stand-in for Compose Foundation's WindowInsets (androidx.compose.foundation:foundation-layout) under a plain name.
package unnamed;

public interface InsetsProvider {
    int getTop(ScreenDensity density);

    int getLeft(ScreenDensity density, LayoutDirectionMode direction);

    int getBottom(ScreenDensity density);

    int getRight(ScreenDensity density, LayoutDirectionMode direction);
}
