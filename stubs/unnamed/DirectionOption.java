// Stand-in for Jetpack Compose UI LayoutDirection (androidx.compose.ui:ui), under a plain name.
package unnamed;

public class DirectionOption {
}
