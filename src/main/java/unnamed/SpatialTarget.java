/*
 * Snapshot of a launcher item's on-screen geometry, built from an icon, folder or widget view and
 * keyed by container and item id. Each factory reads the ItemInfo from the view's tag and measures
 * in screen coordinates. Icons and folders get type 1; widgets get type 2 plus their visible part,
 * if any of it is visible.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.LauncherKKWidgetHostView;

public final class SpatialTarget {
    public final String id;
    public final long itemId;
    public final long group;
    public final String label;
    public final int type;
    public final Rect iconRect;
    public final Rect visibleRect;

    public SpatialTarget(ItemInfo info, int type, Rect iconRect, Rect visibleRect) {
        this.itemId = info.id;
        this.group = info.container;
        // The id joins container and item id, so container 5 and item 12 give "5:12".
        this.id = info.container + ":" + info.id;
        String name = ItemInfo.getPackageName(info.getIntent());
        // An empty package name from the intent falls back to the component's package; without a
        // component the name stays empty.
        this.label = name.isEmpty() && info.componentName != null ? info.componentName.getPackageName() : name;
        this.type = type;
        this.iconRect = iconRect;
        this.visibleRect = visibleRect;
    }

    public static Rect screenRect(View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        return new Rect(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
    }

    public static SpatialTarget fromBubbleTextView(BubbleTextView view) {
        Rect rect = screenRect(view);
        Drawable icon = view.getCompoundDrawables()[1];
        if (icon != null) {
            Rect bounds = icon.getBounds();
            // Narrows the rect to the top compound drawable, centred horizontally and placed below
            // the top padding. A view 100 wide at screen x 200 with an icon 60 wide gives left
            // 220.
            int left = rect.left + (view.getWidth() - bounds.width()) / 2;
            int top = rect.top + view.getPaddingTop();
            rect.set(left, top, left + bounds.width(), top + bounds.height());
        }
        return new SpatialTarget((ItemInfo) view.getTag(), 1, rect, null);
    }

    public static SpatialTarget fromFolderIcon(FolderIcon view) {
        View preview = view.previewBackground != null ? view.previewBackground : view;
        return new SpatialTarget((ItemInfo) view.getTag(), 1, screenRect(preview), null);
    }

    public static SpatialTarget fromWidgetHostView(LauncherKKWidgetHostView view) {
        Rect rect = screenRect(view);
        Rect visible = new Rect();
        // A widget with no visible part gets a null visible rect.
        return new SpatialTarget((ItemInfo) view.getTag(), 2, rect, view.getGlobalVisibleRect(visible) ? visible : null);
    }
}
