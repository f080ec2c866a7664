/*
 * RecyclerView holder for one item view; its AppListItemBinding is assigned by the caller after
 * construction.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder5 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public AppListItemBinding itemBinding;
    public ItemViewHolder5(View itemView) {
        super(itemView);
    }
}
