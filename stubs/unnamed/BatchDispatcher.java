// Stand-in for a batching log dispatcher of Play services (com.google.android.gms internals).
package unnamed;

public final class BatchDispatcher {
    public static int level;
    public final Listener listener;

    public interface Listener {
        void onItems(Object[] items);
    }

    public BatchDispatcher(Listener listener) {
        this.listener = listener;
    }
}
