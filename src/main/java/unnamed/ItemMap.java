/*
 * Workspace items by id, with a copying constructor and snapshots of all values or of folders only
 * into an ItemArray.
 */
package unnamed;

/**
 * Workspace items and folders by id.
 */
public final class ItemMap extends ItemIdMap {

    /**
     * A null source gives an empty map; otherwise every pair is put again, so the values are
     * shared with the source.
     */
    public ItemMap(ItemMap source) {
        if (source != null) {
            for (int i = 0; i < source.size(); i++) {
                put(source.keyAt(i), source.valueAt(i));
            }
        }
    }

    public final boolean containsKey(long id) {
        return indexOfKey(id) >= 0;
    }

    public final void removeKey(long id) {
        remove(id);
    }

    /**
     * Returns this map itself, not a copy.
     */
    public final ItemIdMap itemsById() {
        return this;
    }

    public final ItemArray getItems() {
        // Sized to size() up front and filled by bumping items.size, so it holds every value in
        // ascending key order.
        ItemArray items = new ItemArray(new Object[size()]);
        for (int i = 0; i < size(); i++) {
            items.items[items.size++] = valueAt(i);
        }
        return items;
    }

    public final ItemArray getFolders() {
        // Sized for all values, but only FolderInfo entries go in, so 5 items with 2 folders give
        // size 2 in a 5-slot array.
        ItemArray folders = new ItemArray(new Object[size()]);
        for (int i = 0; i < size(); i++) {
            if (valueAt(i) instanceof FolderInfo) {
                folders.items[folders.size++] = valueAt(i);
            }
        }
        return folders;
    }
}
