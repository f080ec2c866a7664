// Stand-in for Compose UI ReusableGraphicsLayerScope (androidx.compose.ui:ui) under a plain name.
package unnamed;

public interface PaintState {
}
