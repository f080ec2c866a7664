// Stand-in for Jetpack Compose UI graphics ImageBitmap (androidx.compose.ui:ui-graphics), under a plain name.
package unnamed;

public interface IconBitmap {
}
