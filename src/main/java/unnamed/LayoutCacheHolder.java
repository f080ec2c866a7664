package unnamed;

public final class LayoutCacheHolder extends ViewModelBase2 {
    /**
     * Layout entries are kept in a cache bounded at 20.
     */
    public final BoundedCache layoutCache = new BoundedCache(20);
    public final PostingLiveData scratchBuffer = new PostingLiveData();
}
