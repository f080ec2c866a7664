/*
 * Row holder for an IconShapeAdapter2 list. It finds the decoration icon and the selection view
 * once, in the constructor, and keeps them beside the owning adapter; a missing id leaves null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class DecorationViewHolder extends RecyclerView.ViewHolder {
    public final IconShapeAdapter2 adapter;
    public final ImageView icon;
    public final View selectionView;

    public DecorationViewHolder(IconShapeAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.icon = itemView.findViewById(R.id.decoration_icon);
        this.selectionView = itemView.findViewById(R.id.decoration_selection);
    }
}
