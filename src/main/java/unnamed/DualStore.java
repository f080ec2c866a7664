package unnamed;

public final class DualStore
{
    public final Object first;
    public final Object second;
    public long timestamp;

    /**
     * Type 1 gets two ConcurrentHashMap instances; any other type gets two ArrayMap3 instances.
     */
    public DualStore(int type)
    {
        switch (type)
        {
        case 1:
            first = new java.util.concurrent.ConcurrentHashMap();
            second = new java.util.concurrent.ConcurrentHashMap();
            return;

        default:
            timestamp = 0L;
            first = new ArrayMap3(0);
            second = new ArrayMap3(0);
            return;
        }
    }
}
