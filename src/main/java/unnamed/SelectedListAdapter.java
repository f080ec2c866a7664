/*
 * Lists the sidebar items the edit activity has selected, one row per key string in its
 * selectedItems list. Rows come from controls_more_item with their views cached in a
 * ControlMoreHolder, and each bind maps the key to a title and picture and attaches a click
 * listener to the operation icon. After selectedItems changes, updateList has to be called so the
 * rows match the list.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.model.x.launcher.R;

public final class SelectedListAdapter extends SidebarPageHolder {
    public SelectedListAdapter(SidebarEditActivity activity) {
        super(activity);
    }

    public void updateList() {
        // notifyDataSetChanged rebinds every row, so additions, removals and reordering all show.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.activity.selectedItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = InflateUtils.inflate(parent, R.layout.controls_more_item, parent, false);
        ControlMoreHolder holder = new ControlMoreHolder(view);
        holder.titleView = (TextView) view.findViewById(R.id.controls_title);
        holder.operationView = (ImageView) view.findViewById(R.id.controls_operation);
        holder.pictureView = (ImageView) view.findViewById(R.id.controls_picture);
        holder.contentView = (RelativeLayout) view.findViewById(R.id.view_content);
        holder.context = view.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ControlMoreHolder holder = (ControlMoreHolder) viewHolder;
        String key = (String) this.activity.selectedItems.get(position);
        // Dark theme gives the row a fixed background color and a white title before the key is
        // mapped.
        if (this.activity.darkTheme) {
            holder.contentView.setBackgroundColor(-15263977);
            holder.titleView.setTextColor(Color.WHITE);
        }
        // "weather_os14" and "weather" share the weather widget title and icon; key "clock", for
        // example, gives the analog clock title and clock picture.
        switch (key) {
            case "wallpaper":
                holder.titleView.setText(R.string.desktop_wallpaper);
                holder.pictureView.setImageResource(R.drawable.desktop_wallpaper);
                break;
            case "theme":
                holder.titleView.setText(R.string.theme);
                holder.pictureView.setImageResource(R.drawable.desktop_theme);
                break;
            case "weather_os14":
            case "weather":
                holder.titleView.setText(R.string.weather_widget);
                holder.pictureView.setImageResource(R.drawable.weather_icon);
                break;
            case "recent":
                holder.titleView.setText(R.string.recent_apps);
                holder.pictureView.setImageResource(R.drawable.side_bar_recent);
                break;
            case "calendar":
                holder.titleView.setText(R.string.os_calendar);
                holder.pictureView.setImageResource(R.drawable.ios_theme_calendar);
                break;
            case "clock":
                holder.titleView.setText(R.string.analog_clock_widget);
                holder.pictureView.setImageResource(R.drawable.ios_theme_clock);
                break;
            default:
                // Unknown keys clear the title and picture, so a reused row shows nothing left
                // over from its previous key.
                holder.titleView.setText("");
                holder.pictureView.setImageDrawable(null);
                break;
        }
        // Tag and listener are set on every bind because holders are reused for other positions;
        // the tag carries this row's key.
        holder.operationView.setTag(key);
        holder.operationView.setOnClickListener(new ClickActionListener2(27, this));
    }
}
