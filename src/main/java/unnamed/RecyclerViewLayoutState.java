/*
 * Mutable holder for a RecyclerView, its span count, a start-to-end position range and a dirty
 * flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewLayoutState {
    public int spanCount;
    public int startPosition;
    public int endPosition;
    public boolean dirty;
    public RecyclerView recyclerView;
}
