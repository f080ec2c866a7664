/*
 * Pairs a preview request with an item cache holder, both fixed at construction.
 */
package unnamed;

public final class PreviewRenderer {
    public final PreviewRequest request;
    public final ItemCacheHolder itemCache;

    public PreviewRenderer(PreviewRequest request, ItemCacheHolder itemCache) {
        this.request = request;
        this.itemCache = itemCache;
    }
}
