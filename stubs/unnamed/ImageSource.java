// Stand-in for Jetpack Compose UI vector GroupComponent (androidx.compose.ui:ui), under a plain name.
package unnamed;

public class ImageSource {
}
