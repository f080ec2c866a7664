/*
 * Holds one item view's shape_icon image and makes the whole item clickable through a listener
 * built from this holder, the adapter and the adapter's dialog fragment.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;

public final class ShapeIconViewHolder extends RecyclerView.ViewHolder {
    public final ImageView shapeIcon;

    public ShapeIconViewHolder(ShapeAdapter adapter, View itemView) {
        super(itemView);
        View view = itemView.findViewById(R.id.shape_icon);
        ImageView imageView = (ImageView) view;
        this.shapeIcon = imageView;
        // Read once here, so a later change to the adapter's fragment doesn't reach existing
        // holders.
        ColorIconEditBottomDialogFragment colorIconEditBottomDialogFragment = adapter.dialogFragment;
        itemView.setOnClickListener(new ShapeIconClickListener(colorIconEditBottomDialogFragment, this, adapter, 1));
    }
}
