// Stand-in for Compose foundation's lazy list semantics state (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

public abstract class LazyListHolder {
    public Action itemsProvider;

    public abstract Object getCoroutineScope();

    public abstract void scrollToItem(int index);
}
