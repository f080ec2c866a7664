// Stand-in for Jetpack Compose UI text TextDecoration.Companion (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class TextDecorations {
    public static final DecorationFlags LineThrough = new DecorationFlags(2);
}
