/*
 * RecyclerView view holder that uses a GridLayout as its item view and keeps a typed reference to
 * it.
 */
package unnamed;

import android.widget.GridLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class GridLayoutHolder extends RecyclerView.ViewHolder {
    public final GridLayout grid;

    public GridLayoutHolder(GridLayout grid) {
        super(grid);
        this.grid = grid;
    }
}
