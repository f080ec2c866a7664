/*
 * Fills in missing minimum spans of a widget item. A minimum of zero or less becomes the current
 * span, so minSpanX 0 with spanX 4 gives 4.
 */
package unnamed;

public final class CustomWidgets {
    public static void prepare(AppWidgetItem item) {
        if (item.minSpanX <= 0) {
            item.minSpanX = item.spanX;
        }
        if (item.minSpanY <= 0) {
            item.minSpanY = item.spanY;
        }
    }
}
