// Stand-in for Compose UI's LayoutCoordinates (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface HandledEvent {
}
