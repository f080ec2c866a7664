package unnamed;

/**
 * A view told when the icon and title of the item it shows have been loaded.
 */
public interface IconLoadRequest {
    void onItemInfoUpdated(ItemInfo info);
}
