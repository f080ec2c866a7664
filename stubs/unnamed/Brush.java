// Stand-in for Compose UI graphics' ImageBitmap (androidx.compose.ui:ui-graphics), under a plain name.
package unnamed;

public abstract class Brush {
}
