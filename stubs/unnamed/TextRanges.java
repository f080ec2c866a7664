// Stand-in for Compose UI text's TextRange companion (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class TextRanges {
    public static final long ZERO = 0L;
}
