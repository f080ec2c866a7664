/*
 * Item-identity check for a list diff. Old and new positions are shifted by a shared offset into
 * each ItemArray's backing items array. Two items count as the same when ColorUtils.isEqual says
 * so or when they share a runtime class.
 */
package unnamed;

public final class DiffItemComparator {
    public final CategoryDiffUtil owner;
    public BaseFragment dataSource;
    /**
     * Added to both positions; e.g. offset 2 compares old position 0 with oldItems.items[2].
     */
    public int offset;
    public ItemArray oldItems;
    public ItemArray newItems;
    public boolean detectMoves = false;

    public DiffItemComparator(final CategoryDiffUtil categoryDiffUtil, final BaseFragment baseFragment, final int diffOffset, final ItemArray oldItemArray, final ItemArray newItemArray, final boolean detectMoves) {
        owner = categoryDiffUtil;
        dataSource = baseFragment;
        offset = diffOffset;
        oldItems = oldItemArray;
        newItems = newItemArray;
        this.detectMoves = detectMoves;
    }

    public final boolean areItemsEqual(int oldItemPosition, int newItemPosition) {
        ListItem oldItem = (ListItem) oldItems.items[oldItemPosition + offset];
        ListItem newItem = (ListItem) newItems.items[newItemPosition + offset];

        IndexState emptyState = EmptyState.EMPTY_STATE;
        // Either test is enough, so any two items of the same class match.
        return ColorUtils.isEqual(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
    }
}
