package unnamed;

/**
 * A diagonal run of a list diff: it starts at order in the old list and y in the new one, and
 * spans size items of both.
 */
public final class OrderedItem {
    public final int order;
    public final int y;
    public final int size;

    public OrderedItem(int order, int y, int size) {
        this.order = order;
        this.y = y;
        this.size = size;
    }
}
