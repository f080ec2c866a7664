// Stand-in for AndroidX RecyclerView DiffUtil.DiffResult (androidx.recyclerview:recyclerview) under a plain name: the diff's callback, diagonals and item statuses.
package unnamed;

import java.util.List;

public final class DiffResult {
    public final Object callback;
    public final List diagonals;
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;

    public DiffResult(Object callback, List diagonals, int[] oldItemStatuses, int[] newItemStatuses) {
        this.callback = callback;
        this.diagonals = diagonals;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
    }
}
