// Stand-in for Jetpack Compose UI text FontFamily (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public class FontFamilyValue {
}
