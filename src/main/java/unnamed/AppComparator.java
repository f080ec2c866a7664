package unnamed;

import java.util.Comparator;

/**
 * The kind picks the ordering: 6 orders launcher items by container, screen, row and column, 13
 * puts themes with more likes first, and any other kind leaves the order as it is.
 */
public final class AppComparator implements Comparator {
    public final int kind;

    public AppComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 6: {
                ItemInfo a = (ItemInfo) o1;
                ItemInfo b = (ItemInfo) o2;
                int result = Long.compare(a.container, b.container);
                if (result == 0) {
                    result = Long.compare(a.screenId, b.screenId);
                }
                if (result == 0) {
                    result = Integer.compare(a.cellY, b.cellY);
                }
                if (result == 0) {
                    result = Integer.compare(a.cellX, b.cellX);
                }
                return result == 0 ? Long.compare(a.id, b.id) : result;
            }
            case 13:
                return Integer.compare(((ThemeItem) o2).likeCount, ((ThemeItem) o1).likeCount);
            default:
                return 0;
        }
    }
}
