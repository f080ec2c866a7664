/*
 * RecyclerView holder with two image slots, icon and badge, left null until the caller assigns
 * them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class IconViewHolder5 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ImageView iconView;
    public ImageView badgeView;

    public IconViewHolder5(View view) {
        super(view);
    }
}
