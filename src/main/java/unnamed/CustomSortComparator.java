package unnamed;

import com.jallevia.launcher.Launcher;

import java.util.Comparator;

/**
 * The drawer's custom order: apps keep the page, row and column the user arranged them in; apps
 * never placed go last, by title.
 */
public final class CustomSortComparator implements Comparator<ItemInfo> {
    public final Launcher launcher;

    public CustomSortComparator(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public int compare(ItemInfo a, ItemInfo b) {
        boolean aPlaced = a.cellX >= 0 && a.cellY >= 0;
        boolean bPlaced = b.cellX >= 0 && b.cellY >= 0;
        if (aPlaced != bPlaced) {
            return aPlaced ? -1 : 1;
        }
        if (aPlaced) {
            int result = Long.compare(a.screenId, b.screenId);
            if (result == 0) {
                result = Integer.compare(a.cellY, b.cellY);
            }
            if (result == 0) {
                result = Integer.compare(a.cellX, b.cellX);
            }
            if (result != 0) {
                return result;
            }
        }
        return String.valueOf(a.title).compareToIgnoreCase(String.valueOf(b.title));
    }
}
