/*
 * Item click handler for a sort dialog: the tapped position picks a mode from sortModes, the mode
 * is saved to store_pref_file, and then the dialog is dismissed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.welrovan.theme.store.LiveWallpaperActivity;

public final class SortItemClickListener implements AdapterView.OnItemClickListener {
    public final Context context;
    public final int[] sortModes;
    public final AlertDialog2 dialog;

    public SortItemClickListener(Context context, int[] sortModes, AlertDialog2 dialog) {
        this.context = context;
        this.sortModes = sortModes;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int sortMode = this.sortModes[position];
        // On the live wallpaper screen the mode is stored under live_wallpaper_sort and the cached
        // list is re-sorted right away; any other context only stores theme_latest_sort, with no
        // re-sort here.
        if (this.context instanceof LiveWallpaperActivity) {
            LiveWallpaperActivity activity = (LiveWallpaperActivity) this.context;
            activity.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).edit().putInt("live_wallpaper_sort", sortMode).apply();
            LiveWallpaperActivity.sortWallpapers(activity, activity.cachedItems, sortMode);
        } else {
            this.context.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).edit().putInt("theme_latest_sort", sortMode).apply();
        }
        this.dialog.dismiss();
    }
}
