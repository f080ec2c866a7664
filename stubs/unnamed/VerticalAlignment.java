// Stand-in for Jetpack Compose UI Alignment.Vertical (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class VerticalAlignment {
}
