// Stand-in for Compose UI graphics' GraphicsLayer (androidx.compose.ui:ui-graphics), under a plain name.
package unnamed;

public final class DrawLayer {
}
