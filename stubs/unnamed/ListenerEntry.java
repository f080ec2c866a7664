// Stand-in for the listener holder of AndroidX RecyclerView's AsyncListDiffer (androidx.recyclerview:recyclerview), under a plain name.
package unnamed;

public final class ListenerEntry {
    public final DispatchListener listener;

    public ListenerEntry(DispatchListener listener) {
        this.listener = listener;
    }
}
