/*
 * Performs one of two operations on a lazy list's current items, chosen by kind: kind 0 looks up
 * an item's index, and any other kind scrolls to an index. Each call reads the list again from
 * itemsProvider, so results follow the latest contents.
 */
package unnamed;

public final class IndexLookupFunction extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final LazyListHolder state;

    public IndexLookupFunction(LazyListHolder lazyListHolder, int i) {
        super(1);
        this.kind = i;
        this.state = lazyListHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int index;
        switch (this.kind) {
            case 0:
                // Linear search using equals(). It returns the first matching index, or -1 when
                // the item is absent or the list is empty.
                ItemList itemList = (ItemList) this.state.itemsProvider.invoke();
                int size = itemList.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        index = -1;
                        break;
                    } else if (itemList.get(i).equals(obj)) {
                        index = i;
                        break;
                    } else {
                        i++;
                    }
                }
                return Integer.valueOf(index);
            default:
                int intValue = ((Number) obj).intValue();
                LazyListHolder lazyListHolder = this.state;
                ItemList itemList2 = (ItemList) lazyListHolder.itemsProvider.invoke();
                // An index outside [0, size) is reported to Logger3.checkArgument together with
                // the size, and null is returned if that call returns.
                if (intValue < 0 || intValue >= itemList2.size()) {
                    Logger3.checkArgument(StringBuilderUtils.newBuilderInt(intValue, "Can't scroll to index ", ", it is out of bounds [0, "), itemList2.size(), 41);
                    return null;
                }
                // A valid index starts ScrollToItem in the holder's coroutine scope, and TRUE is
                // returned right after the launch call.
                CoroutineLauncher.launch(lazyListHolder.getCoroutineScope(), null, null, new ScrollToItem(lazyListHolder, intValue, null), 3);
                return Boolean.TRUE;
        }
    }
}
