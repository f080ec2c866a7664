/*
 * Row holder whose IconDecItemBinding is assigned after construction, not by its constructor.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class IconDecViewHolder extends RecyclerView.ViewHolder {
    public IconDecItemBinding binding;

    public IconDecViewHolder(View itemView) {
        super(itemView);
    }
}
