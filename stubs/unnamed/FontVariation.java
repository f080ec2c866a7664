// Stand-in for Jetpack Compose UI text FontVariation.Setting (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class FontVariation {
}
