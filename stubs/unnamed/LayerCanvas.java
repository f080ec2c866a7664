// Stand-in for Compose UI Canvas (androidx.compose.ui:ui-graphics) under a plain name.
package unnamed;

public interface LayerCanvas {
}
