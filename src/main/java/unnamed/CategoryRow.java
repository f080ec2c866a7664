package unnamed;

/**
 * One row of the wallpaper category list: 1 and 2 are icon rows, 4 a section title, 8 a divider.
 */
public final class CategoryRow {
    public final int viewType;
    public final CategoryEntry entry;

    public CategoryRow(int viewType, CategoryEntry entry) {
        this.viewType = viewType;
        this.entry = entry;
    }
}
