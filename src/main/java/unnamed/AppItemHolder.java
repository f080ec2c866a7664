package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of an app list: the app's icon and title, and the divider under the row.
 */
public class AppItemHolder extends RecyclerView.ViewHolder {
    public final View rootView;
    public ImageView icon;
    public TextView title;
    public View divider;

    public AppItemHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
    }
}
