/*
 * Holds the views of one app row: icon, name, badge, selection checkbox, overflow button and
 * divider. The constructor sets none of them, so each field stays null until its creator assigns
 * it.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AppBadgeViewHolder extends RecyclerView.ViewHolder {
    public AppBadgeViewHolder(View view) {
        super(view);
    }

    public ImageView appIcon;
    public TextView appName;
    public View root;
    public ImageView badgeIcon;
    public CheckBox selectBox;
    public ImageView more;
    public View line;
}
