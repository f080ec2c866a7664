package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * The list of the other apps on the iOS-style setup screen, sorted by name, from which more
 * most used apps are picked; rows look like those of the chosen list.
 */
public final class IOSSelectUsedAppsAdapter2 extends BaseAdapter {
    public ArrayList badgePackages;
    public ArrayList apps;
    public boolean showAllApps;
    public Context context;

    @Override
    public final int getCount() {
        return this.badgePackages == null ? 0 : this.badgePackages.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.badgePackages.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return IosSelectUsedAppsAdapter1.bindAppRow(parent, convertView, (AppInfo) getItem(position), this.showAllApps);
    }
}
