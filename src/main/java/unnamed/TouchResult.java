package unnamed;

import java.util.List;

/**
 * What a store query hands back: the purchases or product details found. products is the same
 * list as items.
 */
public final class TouchResult {
    public final List items;
    public final List products;

    public TouchResult(List items) {
        this.items = items;
        this.products = items;
    }
}
