/*
 * List adapter that shows each AppInfo in items as a single-line, centred text cell with its icon
 * above the text. getView reuses the given view when it is a TextView, builds a 48dp icon drawable
 * from each app bitmap once and caches it per AppInfo, and tags each cell with its AppInfo. items,
 * context and cache are set from outside, and context and cache must be set before getView runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public final class ResultsAdapter extends BaseAdapter {
    public ArrayList items;
    public Context context;
    public LayoutInflater inflater;
    public HashMap cache;

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no cells.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell;
        float density = this.context.getResources().getDisplayMetrics().density;
        // Any other kind of convertView is discarded and a newly styled cell is made.
        if (convertView instanceof TextView) {
            cell = (TextView) convertView;
        } else {
            cell = new TextView(this.context);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setSingleLine();
            cell.setEllipsize(TextUtils.TruncateAt.END);
            cell.setCompoundDrawablePadding((int) (density * 4.0f));
        }
        AppInfo info = (AppInfo) this.items.get(position);
        Drawable icon = (Drawable) this.cache.get(info);
        // An app with no icon bitmap gets no drawable and is checked again on each bind; at
        // density 3.0 the icon is 144px square.
        if (icon == null && info.icon != null) {
            icon = new BitmapDrawable(this.context.getResources(), info.icon);
            int size = (int) (density * 48.0f);
            icon.setBounds(0, 0, size, size);
            this.cache.put(info, icon);
        }
        cell.setCompoundDrawables(null, icon, null, null);
        cell.setText(info.title);
        cell.setTag(info);
        return cell;
    }
}
