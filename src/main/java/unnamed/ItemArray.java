/*
 * getAt and valueAt read items directly without checking size, so callers must keep the index
 * below size.
 */
package unnamed;

/**
 * The first size slots of items, in order.
 */
public final class ItemArray {
    public Object[] items;
    /**
     * Count of valid leading slots, starting at 0.
     */
    public int size;

    public ItemArray(Object[] items) {
        this.items = items;
    }

    public final int size() {
        return this.size;
    }

    public final Object getAt(int index) {
        return this.items[index];
    }

    public final Object valueAt(int index) {
        return this.items[index];
    }
}
