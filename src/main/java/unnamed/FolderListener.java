package unnamed;

/**
 * Told when a folder's apps or title change.
 */
public interface FolderListener {
    void onAdd(AppInfo item);

    void onRemove(AppInfo item, boolean animate);

    void onItemsChanged();

    void onTitleChanged(String title);
}
