/*
 * Row holder whose IconBackItemBinding is assigned after construction, not by its constructor.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class IconBackViewHolder extends RecyclerView.ViewHolder {
    public IconBackItemBinding binding;

    public IconBackViewHolder(View itemView) {
        super(itemView);
    }
}
