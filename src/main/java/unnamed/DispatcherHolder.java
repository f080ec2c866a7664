/*
 * Holds a shared INSTANCE, the coroutines default dispatcher fetched once at class load, and a
 * clickDispatcher field that is null until assigned.
 */
package unnamed;

public final class DispatcherHolder {
    public static final DispatcherHolder INSTANCE;
    public static final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher;
    public ClickDispatcher2 clickDispatcher;

    static {
        INSTANCE = new DispatcherHolder();
        defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
    }
}
