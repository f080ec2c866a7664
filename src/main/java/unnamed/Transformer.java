/*
 * Maps one ItemWrapper.Item to another Item through apply.
 */
package unnamed;

import unnamed.ItemWrapper.Item;

public interface Transformer {
    public abstract Item apply(Item ob);
}
