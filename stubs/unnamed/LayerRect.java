// Stand-in for Compose UI MutableRect (androidx.compose.ui:ui-geometry) under a plain name.
package unnamed;

public interface LayerRect {
}
