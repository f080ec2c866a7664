// Stand-in for Compose UI text's TransformedText (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public class TransformedText {
}
