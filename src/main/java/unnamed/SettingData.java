/*
 * Reads and writes the desktop grid size in the default shared preferences. Each getter falls back
 * in layers: the user's value, then a stored default, then 4 when AppCategorizer.usesFixedGrid
 * holds, and otherwise the grid size from the resource config.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.model.x.launcher.R;

public final class SettingData {

    public static int getDesktopRows(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int defaultRows = AppCategorizer.usesFixedGrid(context) ? 4 : context.getResources().getInteger(R.integer.config_desktop_grid_row);
        // Example: with no user row key but a stored default of 5, this returns 5. With neither
        // key, it returns 4 or the resource value.
        return prefs.getInt(ThemePrefs.PREF_DESKTOP_GRID_ROW_SIZE, prefs.getInt(ThemePrefs.PREF_DESKTOP_GRID_ROW_SIZE_DEFAULT, defaultRows));
    }

    public static int getDesktopColumns(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int defaultColumns = AppCategorizer.usesFixedGrid(context) ? 4 : context.getResources().getInteger(R.integer.config_desktop_grid_column);
        return prefs.getInt(ThemePrefs.PREF_DESKTOP_GRID_COLUMN_SIZE, prefs.getInt(ThemePrefs.PREF_DESKTOP_GRID_COLUMN_SIZE_DEFAULT, defaultColumns));
    }

    /**
     * The stored default is always updated. The user key is written only when absent, so a user's
     * earlier choice survives a new default.
     */
    public static void setDesktopRows(Context context, int rows) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit().putInt(ThemePrefs.PREF_DESKTOP_GRID_ROW_SIZE_DEFAULT, rows);
        if (!prefs.contains(ThemePrefs.PREF_DESKTOP_GRID_ROW_SIZE)) {
            editor.putInt(ThemePrefs.PREF_DESKTOP_GRID_ROW_SIZE, rows);
        }
        editor.apply();
    }
}
