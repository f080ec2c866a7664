package unnamed;

/**
 * An icon view that shows an item and can show it again after the item changed.
 */
public interface PagedViewIcon2 {
    void refreshItem(ItemInfo item);
}
