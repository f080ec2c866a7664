/*
 * Static pass-through that writes the bounds of text from start to end into the given Rect via
 * Paint.getTextBounds.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

public abstract class TextMeasure {
  public static final void getTextBounds(Paint paint, CharSequence text, int start, int end, Rect bounds) {
    paint.getTextBounds(text, start, end, bounds);
  }
}
