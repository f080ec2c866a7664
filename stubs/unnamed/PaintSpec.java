// Stand-in for Jetpack Compose UI graphics' ColorFilter (androidx.compose.ui:ui-graphics), under a plain name.
package unnamed;

public class PaintSpec {
}
