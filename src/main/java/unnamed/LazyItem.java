package unnamed;

/**
 * A widget preview being loaded: the cache its bitmap goes back to for reuse, and the bitmap.
 */
public final class LazyItem {
    public final LazyHolder cache;
    public Object payload;

    public LazyItem(LazyHolder cache) {
        this.cache = cache;
    }
}
