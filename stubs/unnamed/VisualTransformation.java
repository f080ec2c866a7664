// Stand-in for Compose UI text's VisualTransformation (androidx.compose.ui:ui-text), under its plain name.
package unnamed;

public interface VisualTransformation {
    TransformedText filter(AnnotatedText text);
}
