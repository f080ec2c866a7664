// Stand-in for Compose UI text's saved annotation type (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public enum ViewKind {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
