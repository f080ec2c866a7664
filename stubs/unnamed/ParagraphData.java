// Stand-in for Compose UI text's ParagraphStyle (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class ParagraphData {
}
