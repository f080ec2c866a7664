// Stand-in for Compose UI (androidx.compose.ui:ui), LayoutCoordinates under a plain name.
package unnamed;

public interface LayoutHandle {
}
