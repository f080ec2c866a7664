/*
 * A Consumer that marks each item it receives as dirty.
 */
package unnamed;

import java.util.function.Consumer;

public final class ItemPreparer implements Consumer<ItemInfo> {
    @Override
    public void accept(ItemInfo item) {
        item.dirty = true;
    }
}
