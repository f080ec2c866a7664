/*
 * RecyclerView holder whose iconView the constructor leaves unset for the caller to assign.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView iconView;

    public IconViewHolder2(View image) {
        super(image);
    }
}
