/*
 * Adapts a list of ThemeItem entries to grid tiles. It caches each pack's app icon by package
 * name, so rebinding a tile does not ask the PackageManager again. recycle empties that cache.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid of the installed icon packs: each tile shows the pack's app icon over its name, and the
 * applied pack is shown selected. Loaded icons are kept until recycle.
 */
public final class IconPackAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList items;
    /**
     * Maps package name to Drawable. Entries stay until recycle is called.
     */
    public final HashMap icons = new HashMap();

    public IconPackAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public void recycle() {
        this.icons.clear();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; anything else is replaced by a new
        // tile.
        TextView tile = convertView instanceof TextView ? (TextView) convertView : new TextView(this.context);
        tile.setGravity(Gravity.CENTER_HORIZONTAL);
        ThemeItem item = (ThemeItem) this.items.get(position);
        Drawable icon = (Drawable) this.icons.get(item.packageName);
        if (icon == null) {
            try {
                icon = this.context.getPackageManager().getApplicationIcon(item.packageName);
                this.icons.put(item.packageName, icon);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        tile.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        tile.setText(item.name);
        // Setting the selection on every bind stops a recycled tile from keeping the previous
        // item's selected state.
        tile.setSelected(item.isApplied);
        return tile;
    }
}
