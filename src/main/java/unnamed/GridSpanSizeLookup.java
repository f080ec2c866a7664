/*
 * Sizes grid cells by item type: six listed types take one span each, and every other type spans
 * the layout manager's F value.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridSpanCalculator {
    public final GridLayoutManager layoutManager;
    public final ItemTypeProvider itemTypes;

    public GridSpanSizeLookup(ItemTypeProvider itemTypes, GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.itemTypes = itemTypes;
    }

    @Override
    public final int getSpanSize(int i) {
        int itemType = this.itemTypes.getItemType(i);
        // For example, type 64 yields 1, while type 4 yields F.
        return (itemType == 2 || itemType == 1 || itemType == 16 || itemType == 64 || itemType == 128 || itemType == 32) ? 1 : this.layoutManager.F;
    }
}
