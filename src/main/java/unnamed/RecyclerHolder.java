/*
 * ViewHolder whose item view is itself a RecyclerView, kept in a field for use as a nested list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;

    public RecyclerHolder(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }
}
