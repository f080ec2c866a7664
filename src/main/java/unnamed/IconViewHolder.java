/*
 * RecyclerView view holder carrying an item state and an icon ImageView, both left null by the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconViewHolder extends RecyclerView.ViewHolder {

    public ItemState state;

    public ImageView iconView;

    public IconViewHolder(View view) {
        super(view);
    }
}
