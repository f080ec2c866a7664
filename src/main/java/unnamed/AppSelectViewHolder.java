/*
 * RecyclerView holder for one app-selection row. The constructor looks up the check mark, icon and
 * title views once, so binding code can reuse them for each row without searching the view again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class AppSelectViewHolder extends RecyclerView.ViewHolder
{
    public final ImageView checkView;
    public final ImageView iconView;
    public final TextView titleView;

    public AppSelectViewHolder(View view)
    {
        super(view);
        checkView = (ImageView)view.findViewById(R.id.app_select_item_check);
        iconView = (ImageView)view.findViewById(R.id.app_select_item_iv);
        titleView = (TextView)view.findViewById(R.id.app_select_item_tv);
    }
}
