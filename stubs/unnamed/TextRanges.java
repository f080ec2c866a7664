// Stand-in for Compose UI text's TextRange companion (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class TextRanges {
    public static final long ZERO = 0L;
    public static final int EMPTY = 0;

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
