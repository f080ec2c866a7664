/*
 * RecyclerView holder whose item view is itself a PathView, kept in a field so it can be reached
 * without a cast.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.views.PathView;

public final class ShapeViewHolder2 extends RecyclerView.ViewHolder {
    public PathView pathView;

    public ShapeViewHolder2(PathView pathView) {
        super(pathView);
        this.pathView = pathView;
    }
}
