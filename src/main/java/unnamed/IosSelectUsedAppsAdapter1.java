package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jallevia.launcher.IOSSelectUsedAppsActivity;

/**
 * The list of apps chosen as most used on the iOS-style setup screen: each row shows the app's
 * icon and name, in white on the dark style.
 */
public final class IosSelectUsedAppsAdapter1 extends BaseAdapter {
    public java.util.ArrayList items;
    public boolean darkMode;
    public IOSSelectUsedAppsActivity activity;

    @Override
    public final int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return bindAppRow(parent, convertView, (AppInfo) getItem(position), this.darkMode);
    }

    public static TextView bindAppRow(ViewGroup parent, View convertView, AppInfo app, boolean darkMode) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        int padding = Math.round(12f * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setCompoundDrawablePadding(padding);
        row.setText(app.title);
        row.setTextColor(darkMode ? 0xffffffff : 0xff212121);
        if (app.icon != null) {
            BitmapDrawable icon = new BitmapDrawable(parent.getResources(), app.icon);
            int size = padding * 3;
            icon.setBounds(0, 0, size, size);
            row.setCompoundDrawables(icon, null, null, null);
        }
        return row;
    }
}
