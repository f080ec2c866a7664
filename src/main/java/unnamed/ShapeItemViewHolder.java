package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one cell of an icon shape grid: its binding, or the check box that marks the chosen
 * shape.
 */
public final class ShapeItemViewHolder extends RecyclerView.ViewHolder {
    public IconShapeItemBinding binding;
    public AppCompatCheckBox checkBox;

    public ShapeItemViewHolder(View itemView) {
        super(itemView);
    }
}
