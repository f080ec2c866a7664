// Stand-in for Compose UI Alignment (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface Alignment {
    long align(long size, long space, LayoutDirectionMode layoutDirection);
}
