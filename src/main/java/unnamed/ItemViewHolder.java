/*
 * RecyclerView view holder for one item view, with a binding field that the constructor leaves
 * null.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public BindingHolder binding;

    public ItemViewHolder(View view) {
        super(view);
    }
}
