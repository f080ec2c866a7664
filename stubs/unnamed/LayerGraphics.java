// Stand-in for Compose UI GraphicsLayer (androidx.compose.ui:ui-graphics) under a plain name.
package unnamed;

public interface LayerGraphics {
}
