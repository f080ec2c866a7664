/*
 * Stateless singleton that forwards text-run drawing to Canvas.drawTextRun, with one overload for
 * CharSequence ranges given by start and end and one for char arrays given by index and count; the
 * context range lets shaping see surrounding characters.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class TextRunDrawer {
    public static final TextRunDrawer INSTANCE = new TextRunDrawer();

    public final void drawCharSequenceRun(
            Canvas canvas, CharSequence text, int start, int end,
            int contextStart, int contextEnd, float x, float y,
            boolean isRtl, Paint paint) {
        canvas.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }

    public final void drawCharArrayRun(
            Canvas canvas, char[] text, int index, int count,
            int contextIndex, int contextCount, float x, float y,
            boolean isRtl, Paint paint) {
        canvas.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
    }
}
