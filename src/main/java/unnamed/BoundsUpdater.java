/*
 * Places a view directly at a Rect's left, top, right and bottom.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class BoundsUpdater {

    public static void applyBounds(Rect bounds, View view) {
        view.setLeftTopRightBottom(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
