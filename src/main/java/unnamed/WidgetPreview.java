package unnamed;

import android.graphics.Point;

/**
 * The preview of a widget in the picker; getSize is its size in pixels once known.
 */
public abstract class WidgetPreview {
    public final Point size = new Point();

    public Point getSize() {
        return this.size;
    }
}
