// Stand-in for Compose UI's Brush and its color-model and dispatcher helpers (androidx.compose.ui:ui-graphics, kotlinx-coroutines).
package unnamed;

public abstract class Brush2 {
    public static boolean modelsEqual(long model, long other) {
        return model == other;
    }

    public static String modelToString(long model) {
        if (model == 12884901888L) {
            return "Rgb";
        }
        if (model == 12884901889L) {
            return "Xyz";
        }
        if (model == 12884901890L) {
            return "Lab";
        }
        return model == 17179869187L ? "Cmyk" : "Unknown";
    }

    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    public static void updateDragState(TextLayoutHolder holder, TextEditState value, InverseMapper offsetMapping) {
    }

    /**
     * A fixed 2-pixel width and the unmapped offset are used, while Compose converts a 2.dp width
     * through density and maps the offset via transformedText.
     */
    public static Bounds cursorRect(Object density, int cursorOffset, TransformedText transformedText, wc7 layoutResult, boolean rtl, int textFieldWidth) {
        Bounds rect = layoutResult != null ? layoutResult.getCursorRect(cursorOffset) : new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
        float left = rtl ? textFieldWidth - rect.left - 2.0f : rect.left;
        return new Bounds(left, rect.top, left + 2.0f, rect.bottom);
    }
}
