/*
 * Shared mutable 2x2 default; changing it changes it for every reader.
 */
package unnamed;

import android.graphics.Point;

public final class WidgetDefaults {
    public static final Point defaultSize = new Point(2, 2);
}
