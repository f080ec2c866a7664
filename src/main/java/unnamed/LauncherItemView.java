/*
 * Drop targets get an enable check and an accept check, then enter, over and exit calls as a drag
 * moves, then the drop or fling-to-delete, with hit rects in drag-layer coordinates.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

/**
 * A view that dragged items can be dropped on.
 */
public interface LauncherItemView {
    boolean isDropEnabled();

    boolean acceptDrop(ItemContainer item);

    void onDragEnter(ItemContainer item);

    void onDragOver(ItemContainer item);

    void onDragExit(ItemContainer item);

    void onDrop(ItemContainer item);

    void onFlingToDelete(ItemContainer item, PointF velocity);

    void getHitRectRelativeToDragLayer(Rect outRect);
}
