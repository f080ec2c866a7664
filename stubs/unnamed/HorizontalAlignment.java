// Stand-in for Jetpack Compose UI Alignment.Horizontal (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class HorizontalAlignment {
}
