// Stand-in for a Jetpack Compose UI text style option (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public class StyleOptions {
}
