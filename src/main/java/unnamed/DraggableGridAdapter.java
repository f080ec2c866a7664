/*
 * Adapter for a draggable grid of apps that holds no data of its own: counting, fetching,
 * inserting and removing all work directly on the activity's appList, so the activity owns the
 * list. getView fills each cell with the app's title and icon, using the activity's defaultIcon
 * when the bitmap is missing or recycled, and tags the cell with its AppInfo.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.draggablegridviewpager.DraggableGridViewPagerTestActivity;

import java.util.ArrayList;
import java.util.List;

public final class DraggableGridAdapter extends ArrayAdapter {
    public final int layoutResId;
    public final DraggableGridViewPagerTestActivity activity;

    public DraggableGridAdapter(DraggableGridViewPagerTestActivity activity, DraggableGridViewPagerTestActivity context) {
        // The null list is never read here, because count, items, insert and remove are overridden
        // to use the activity's appList.
        super(context, R.layout.draggable_grid_item, (List) null);
        this.activity = activity;
        this.layoutResId = R.layout.draggable_grid_item;
    }

    @Override
    public int getCount() {
        ArrayList<AppInfo> apps = this.activity.appList;
        // A null appList shows as an empty grid.
        return apps != null ? apps.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return this.activity.appList.get(i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DraggableGridViewPagerTestActivity activity = this.activity;
        // A recycled convertView is reused; otherwise the item layout is inflated without being
        // attached, since the grid adds it itself.
        View itemView = view == null ? activity.getLayoutInflater().inflate(this.layoutResId, viewGroup, false) : view;
        ArrayList<AppInfo> apps = activity.appList;
        // With no list, the cell comes back unfilled and untagged.
        if (apps == null)
            return itemView;

        AppInfo appInfo = apps.get(i);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.drag_image);
        TextView textView = (TextView) itemView.findViewById(R.id.drag_text);
        CharSequence title = appInfo.title;
        Bitmap bitmap = appInfo.icon;

        textView.setText(title);
        // Either branch recolors the grid's parent on every getView call: large screens get the
        // dark text and background colors, and other screens get black text on a fixed background
        // color.
        if (activity.isLargeScreen) {
            textView.setTextColor(activity.getResources().getColor(R.color.color_dark_titie_level_1));
            ((View) viewGroup.getParent()).setBackgroundColor(itemView.getResources().getColor(R.color.color_dark_level_1));
        } else {
            textView.setTextColor(Color.BLACK);
            ((View) viewGroup.getParent()).setBackgroundColor(-328966);
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            imageView.setImageBitmap(appInfo.icon);
        } else {
            imageView.setImageDrawable(activity.defaultIcon);
        }

        itemView.setTag(appInfo);
        return itemView;
    }

    @Override
    public void insert(Object obj, int i) {
        AppInfo appInfo = (AppInfo) obj;
        this.activity.appList.add(i, appInfo);
    }

    @Override
    public void remove(Object obj) {
        AppInfo appInfo = (AppInfo) obj;
        // List.remove(Object) drops the first equal entry and does nothing if no entry matches.
        this.activity.appList.remove(appInfo);
    }
}
