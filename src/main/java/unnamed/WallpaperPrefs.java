/*
 * Writes wallpaper metadata to the "wallpaper" preferences file. A second file,
 * "wallpaper-nobackup", is opened as statePrefs but not written here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

public final class WallpaperPrefs {
    public final Context context;
    public final SharedPreferences metadataPrefs;
    public final SharedPreferences statePrefs;

    public WallpaperPrefs(Context context) {
        this.context = context;
        this.metadataPrefs = context.getSharedPreferences("wallpaper", Context.MODE_PRIVATE);
        this.statePrefs = context.getSharedPreferences("wallpaper-nobackup", Context.MODE_PRIVATE);
    }

    public void setLockAttributions(List<String> attributions) {
        SharedPreferences.Editor editor = metadataPrefs.edit();
        // Always writes exactly three keys, _1 to _3. Putting a null string removes the key, so
        // with two attributions line_3 is cleared and any extra attributions are dropped.
        for (int i = 0; i < 3; i++) {
            editor.putString("lock_wallpaper_attribution_line_" + (i + 1), i < attributions.size() ? attributions.get(i) : null);
        }
        editor.apply();
    }

    public void putResource(int resId, String key) {
        // Stores the resource entry name, not the id. A resId of 0 removes the key.
        metadataPrefs.edit().putString(key, resId != 0 ? context.getResources().getResourceEntryName(resId) : null).apply();
    }
}
