/*
 * Lays items out on a grid on each screen, tracking the taken cells of each screen id. Widgets are
 * marked first at their stored cells without a fit check. Other items then keep their cells if
 * those are free. Each remaining item goes to the first free slot on its own screen, then on any
 * screen in items, and finally on a new screen that is appended to items. Every item moved this
 * way is flagged dirty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class GridArranger {
    public FillDirection orientation;
    public int columns;
    public int rows;
    public ArrayList<Long> items;
    /**
     * Maps a screen id to cells[row][column]; a screen gets its array the first time something is
     * marked on it.
     */
    private final HashMap<Long, boolean[][]> occupied = new HashMap<>();

    public final void arrange(ArrayList<ItemInfo> placed) {
        ArrayList<ItemInfo> pending = new ArrayList<>();
        for (ItemInfo item : placed) {
            if (WidgetReplacer.isWidgetItem(item)) {
                mark(item, item.screenId, item.cellX, item.cellY);
            }
        }
        for (ItemInfo item : placed) {
            if (WidgetReplacer.isWidgetItem(item)) {
                continue;
            }
            if (fits(item.screenId, item.cellX, item.cellY, item.spanX, item.spanY)) {
                mark(item, item.screenId, item.cellX, item.cellY);
            } else {
                pending.add(item);
            }
        }
        for (ItemInfo item : pending) {
            // A fresh screen id is taken only after the item's own screen and every listed screen
            // have no room.
            if (!place(item, item.screenId) && !placeOnNewScreens(item)) {
                long screen = LauncherAppState.launcherProvider.nextScreenId();
                items.add(screen);
                place(item, screen);
            }
            item.dirty = true;
        }
    }

    private boolean placeOnNewScreens(ItemInfo item) {
        for (Long screen : items) {
            if (place(item, screen)) {
                return true;
            }
        }
        return false;
    }

    private boolean place(ItemInfo item, long screen) {
        for (int i = 0; i < rows; i++) {
            // With BOTTOM_TOP the scan starts at the lowest row the item can sit on. For rows 4
            // and spanY 2 it tries y = 2, 1, 0, then -1, which fits rejects.
            int y = orientation == FillDirection.BOTTOM_TOP ? rows - item.spanY - i : i;
            for (int x = 0; x + item.spanX <= columns; x++) {
                if (fits(screen, x, y, item.spanX, item.spanY)) {
                    mark(item, screen, x, y);
                    return true;
                }
            }
        }
        return false;
    }

    private boolean fits(long screen, int x, int y, int spanX, int spanY) {
        if (x < 0 || y < 0 || x + spanX > columns || y + spanY > rows) {
            return false;
        }
        boolean[][] cells = occupied.get(screen);
        // A screen with no array yet has no taken cells, so any span inside the bounds fits.
        for (int i = y; cells != null && i < y + spanY; i++) {
            for (int j = x; j < x + spanX; j++) {
                if (cells[i][j]) {
                    return false;
                }
            }
        }
        return true;
    }

    private void mark(ItemInfo item, long screen, int x, int y) {
        item.screenId = screen;
        item.cellX = x;
        item.cellY = y;
        boolean[][] cells = occupied.get(screen);
        if (cells == null) {
            cells = new boolean[rows][columns];
            occupied.put(screen, cells);
        }
        // Clamping keeps a widget whose stored span runs past the grid from indexing outside the
        // array.
        for (int i = Math.max(y, 0); i < Math.min(y + item.spanY, rows); i++) {
            for (int j = Math.max(x, 0); j < Math.min(x + item.spanX, columns); j++) {
                cells[i][j] = true;
            }
        }
    }
}
