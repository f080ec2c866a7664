/*
 * Immutable record of one launcher item's placement for backup. It holds the id, item type,
 * container and screen, plus the cell position and span in grid cells, all set once by the
 * constructor.
 */
package unnamed;

public final class BackupItem {
    public final long id;
    public final int itemType;
    public final long container;
    public final long screen;
    public final int cellX;
    public final int cellY;
    public final int spanX;
    public final int spanY;

    public BackupItem(long id, int itemType, long container, long screen, int cellX, int cellY, int spanX, int spanY) {
        this.id = id;
        this.itemType = itemType;
        this.container = container;
        this.screen = screen;
        this.cellX = cellX;
        this.cellY = cellY;
        this.spanX = spanX;
        this.spanY = spanY;
    }
}
