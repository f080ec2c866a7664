package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A top site cell: its icon and title.
 */
public final class TopSiteViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;

    public TopSiteViewHolder(View itemView) {
        super(itemView);
    }
}
