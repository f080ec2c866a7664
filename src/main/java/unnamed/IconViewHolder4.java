/*
 * RecyclerView view holder with a public icon field that the constructor leaves unset for callers
 * to fill.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class IconViewHolder4 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ImageView icon;

    public IconViewHolder4(View view) {
        super(view);
    }
}
