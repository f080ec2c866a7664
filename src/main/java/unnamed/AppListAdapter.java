/*
 * Builds its rows once in the constructor, either from the gesture-action string array or from a
 * package manager query; the second constructor takes a ready list instead. getItem maps list
 * positions onto the apps list by subtracting the leading row. getView renders each row as one
 * TextView with an optional left icon, and shows emptyLabel when getItem yields null.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List of apps, shortcuts or launcher functions for a chooser. With showHeader or hasEmptyItem
 * the first row is a "none" choice, so app rows start at position 1. Apps and shortcuts come from
 * the activities answering the query intent, sorted by label; action is that intent's action.
 */
public final class AppListAdapter extends BaseAdapter {
    public final Activity activity;
    public final ArrayList apps;
    public final String action;
    public final boolean showHeader;
    public final boolean hasEmptyItem;
    public final String emptyLabel;

    public AppListAdapter(Activity activity, Intent queryIntent, boolean functions, boolean showHeader, boolean hasEmptyItem) {
        this.activity = activity;
        this.showHeader = showHeader;
        this.hasEmptyItem = hasEmptyItem;
        this.action = queryIntent != null ? queryIntent.getAction() : null;
        this.apps = new ArrayList();
        // Entry 0 of the string array is always the label of the none row; function rows are built
        // from entries 1 onward, so an array of five names yields four function rows.
        String[] functionNames = activity.getResources().getStringArray(R.array.pref_guesture_action_entries);
        this.emptyLabel = functionNames[0];
        // functions takes precedence over the intent; with functions false and no intent, apps
        // stays empty and only a possible leading row remains.
        if (functions) {
            for (int i = 1; i < functionNames.length; i++) {
                AppInfo info = new AppInfo();
                info.title = functionNames[i];
                this.apps.add(info);
            }
        } else if (queryIntent != null) {
            PackageManager packageManager = activity.getPackageManager();
            List<ResolveInfo> activities = packageManager.queryIntentActivities(queryIntent, 0);
            ArrayList<AppInfo> found = new ArrayList<>();
            for (ResolveInfo resolveInfo : activities) {
                AppInfo info = new AppInfo();
                info.componentName = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                info.title = resolveInfo.loadLabel(packageManager);
                // Only query results get icons; function rows keep a null icon and render as plain
                // text.
                info.icon = UiUtils.createIconBitmap(resolveInfo.loadIcon(packageManager), activity);
                found.add(info);
            }
            // Sorting ignores case on the label text, so "apple" comes before "Banana".
            Collections.sort(found, (a, b) -> a.title.toString().compareToIgnoreCase(b.title.toString()));
            this.apps.addAll(found);
        }
    }

    /**
     * Keeps the caller's list itself as apps and shows no leading row, so position n is apps[n].
     */
    public AppListAdapter(Activity activity, ArrayList apps) {
        this.activity = activity;
        this.apps = apps;
        this.action = null;
        this.showHeader = false;
        this.hasEmptyItem = false;
        this.emptyLabel = null;
    }

    private int leadingRows() {
        return this.showHeader || this.hasEmptyItem ? 1 : 0;
    }

    @Override
    public int getCount() {
        return this.apps.size() + leadingRows();
    }

    @Override
    public Object getItem(int position) {
        int index = position - leadingRows();
        // With a leading row, position 0 gives index -1 and so null, which getView renders as the
        // none row; position 3 maps to apps[2].
        return index < 0 ? null : this.apps.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; otherwise a fresh
        // simple_list_item_1 row is inflated.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(this.activity).inflate(android.R.layout.simple_list_item_1, parent, false);
        AppInfo info = (AppInfo) getItem(position);
        Drawable icon = null;
        if (info == null) {
            view.setText(this.emptyLabel);
        } else {
            view.setText(info.title);
            Bitmap bitmap = info.icon;
            if (bitmap != null) {
                // Icon bounds are 40dp square, e.g. 80 px at density 2.0; setCompoundDrawables
                // draws the drawable with exactly these bounds.
                int size = (int) (40 * this.activity.getResources().getDisplayMetrics().density);
                icon = new BitmapDrawable(this.activity.getResources(), bitmap);
                icon.setBounds(0, 0, size, size);
            }
        }
        view.setCompoundDrawablePadding((int) (12 * this.activity.getResources().getDisplayMetrics().density));
        // A null icon also clears a drawable left on a recycled view.
        view.setCompoundDrawables(icon, null, null, null);
        // The tag carries the row's AppInfo, or null for the none row, for whoever handles the
        // click.
        view.setTag(info);
        return view;
    }
}
