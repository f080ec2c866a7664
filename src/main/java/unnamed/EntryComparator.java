package unnamed;

import com.jallevia.draggablegridviewpager.DraggableGridViewPagerTestActivity;

import java.util.Comparator;

/**
 * Orders the drawer's apps by the position stored for them; apps without a stored entry go last.
 */
public final class EntryComparator implements Comparator<AppInfo> {
    public final int kind;
    public final DraggableGridViewPagerTestActivity activity;

    public EntryComparator(int kind, DraggableGridViewPagerTestActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public final int positionOf(AppInfo app) {
        DrawerEntry entry = (DrawerEntry) this.activity.itemMap.get(app.componentName.flattenToString());
        return entry == null ? Integer.MAX_VALUE : entry.position;
    }

    @Override
    public final int compare(AppInfo a, AppInfo b) {
        return Integer.compare(positionOf(a), positionOf(b));
    }
}
