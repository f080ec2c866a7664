/*
 * Static accessors for a launcher's stored settings: dock, desktop and drawer grids, colors, night
 * mode, gestures, folder previews and hidden or private apps. Most getters read the default
 * SharedPreferences with a fallback taken from a resource or a literal, and many setters write
 * through PreferenceHelper with a named preferences file instead. A few methods do more than store
 * one value. applyLauncherModel empties the favorites and workspace-screen tables and reseeds
 * preferences for a chosen model. setNightMode rewrites a whole group of color keys at once. The
 * hidden-app and private-app methods migrate an older semicolon-separated format into Gson JSON
 * lists of App once, then push those lists into LauncherModel.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.gson.Gson;
import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherProvider;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.hideapps.App;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;

/**
 * Declared abstract and holding only static members, so callers use it without creating instances.
 */
public abstract class ThemePrefs {

    /**
     * Key strings are what is persisted on the device; renaming a constant's value orphans any
     * setting already saved under the old string.
     */
    public static final String PREF_NIGHT_MODE_ENABLE = "pref_night_mode_enable";
    public static final String PREF_DISPLAY_DARK_MODE_REGULAR = "pref_display_dark_mode_regular";
    public static final String PREF_CONTROL_CENTER_ENABLED = "pref_enable_control_center";
    public static final String PREF_DRAWER_BG_COLOR = "pref_drawer_bg_color";
    public static final String PREF_DRAWER_BG_COLOR_STYLE = "pref_drawer_bg_color_style";
    public static final String PREF_NOTIFICATION_CENTER_ENABLED = "pref_enable_notification_center";
    public static final String PREF_LAUNCHER_MODEL = "pref_launcher_model";
    public static final String PREF_DRAWER_FOLDERS = "pref_drawer_folders";
    public static final String PREF_FOLDER_BACKGROUND_COLOR = "pref_folder_background_color";
    public static final String PREF_FOLDER_ICON_LABEL_COLOR = "pref_folder_icon_label_color";
    public static final String PREF_FOLDER_ICON_SCALE = "pref_folder_icon_scale";
    public static final String PREF_FOLDER_PREVIEW_BACKGROUND_COLOR = "pref_folder_preview_background_color";
    public static final String PREF_DRAWER_ICON_LABEL_COLOR = "pref_drawer_icon_label_color";
    public static final String PREF_DRAWER_ICON_SCALE_LAND = "pref_drawer_icon_scale_land";
    public static final String PREF_DRAWER_ICON_SCALE_PORT = "pref_drawer_icon_scale_port";
    /**
     * The "cloumn" spelling is part of the stored key, shared with the landscape and desktop
     * column keys; correcting it would make existing saved sizes unreachable.
     */
    public static final String PREF_DRAWER_GRID_COLUMN_SIZE = "pref_drawer_grid_cloumn_size";
    public static final String PREF_DRAWER_GRID_ROW_SIZE = "pref_drawer_grid_row_size";
    public static final String PREF_DRAWER_LANDSCAPE_GRID_COLUMN_SIZE = "pref_drawer_landscape_grid_cloumn_size";
    public static final String PREF_DRAWER_LANDSCAPE_GRID_ROW_SIZE = "pref_drawer_landscape_grid_row_size";
    public static final String PREF_DRAWER_EXPAND_GRID_COLUMN_SIZE = "pref_drawer_expand_grid_column_size";
    public static final String PREF_DRAWER_SLIDE_ORIENTATION = "pref_drawer_slide_orientation";
    public static final String PREF_DRAWER_TRANSITION_ANIMATION = "pref_drawer_transition_animation";
    public static final String PREF_SHORTCUT_DESK_LOCK = "pref_shortcut_desk_lock";
    public static final String PREF_DESKTOP_GRID_COLUMN_SIZE = "pref_desktop_grid_cloumn_size";
    /**
     * The "_DEFAULT" keys hold a second-level fallback; the desktop grid getters read the user key
     * first and only then this one.
     */
    public static final String PREF_DESKTOP_GRID_COLUMN_SIZE_DEFAULT = "pref_desktop_grid_cloumn_size_default";
    public static final String PREF_DESKTOP_GRID_ROW_SIZE = "pref_desktop_grid_row_size";
    public static final String PREF_DESKTOP_GRID_ROW_SIZE_DEFAULT = "pref_desktop_grid_row_size_default";
    public static final String PREF_DESKTOP_ICON_LABEL_COLOR = "pref_desktop_icon_label_color";
    public static final String PREF_DESKTOP_ICON_LABEL_SHADOW = "pref_desktop_icon_label_shadow";
    public static final String PREF_DESKTOP_ICON_SCALE = "pref_desktop_icon_scale";
    public static final String PREF_WEATHER_WIDGET_COLOR = "pref_weather_widget_color";
    public static final String PREF_SORT_FOLDER_SET = "pref_sort_folder_set";
    public static final String PREF_DESKTOP_LOCK_DESKTOP = "pref_desktop_lock_desktop";
    /**
     * Ends with an underscore because setScreenHidden appends the screen id, so screen 3 is stored
     * under "pref_is_screen_hide_3".
     */
    public static final String PREF_IS_SCREEN_HIDE = "pref_is_screen_hide_";
    public static final String PREF_HIDE_APPS_IN_DESKTOP = "pref_hide_apps_in_desktop";
    public static final String PREF_LOCK_HIDDEN_APP = "pref_common_lock_hidden_app";
    public static final String PREF_MAX_FOLDER_GRID_ROW_SIZE = "pref_max_folder_grid_row_size";
    public static final String PREF_MAX_FOLDER_GRID_COLUMN_SIZE = "pref_max_folder_grid_column_size";
    /**
     * Index 0 is the default maximum folder row count and index 1 the column count. The array is
     * mutable, and getMaxFolderGridColumnSize may overwrite index 1 with 3 for the rest of the
     * process.
     */
    public static final int[] MAX_FOLDER_GRID_DEFAULTS = {4, 4};
    /**
     * This array and every alias declared after it refer to one array object, so a write through
     * any of these names is seen through all of them.
     */
    public static final int[] COLORS = {Color.WHITE, Color.BLACK};
    public static final int[] colors = COLORS;
    public static final int[] COLOR_VALUES = COLORS;
    public static final int[] DEFAULT_VALUES = COLORS, VALUES = COLORS, values = COLORS, defaultValues = COLORS, defaultColors = COLORS, defaultIds = COLORS, themeIds = COLORS;
    public static final String PREF_FOLDER_PREVIEW_STYLE = "pref_key_folder_preview_style";
    public static final String PREF_FOLDER_PREVIEW_BACKGROUND = "pref_key_folder_preview_background";
    public static final String SEARCH_BAR_COLOR = "pref_search_bar_color";
    public static final String PREF_DESKTOP_SEARCH_BAR_BACKGROUND = "pref_search_bar_background";
    public static final String PREF_PERSISTENT_SEARCH_BAR = "pref_persistent_search_bar";
    public static final String PREF_NIGHT_MODE_START_TIME = "pref_night_mode_start_time";
    public static final String PREF_NIGHT_MODE_END_TIME = "pref_night_mode_end_time";
    public static final String PREF_THEME_PACKAGE_NAME = "pref_theme_package_name";
    /**
     * A stored value, not a key: it is the default drawer slide orientation and the string that
     * isDrawerVerticalOrientation rejects.
     */
    public static final String PREF_DRAWER_ORIENTATION_HORIZONTAL = "Horizontal";
    public static final String PREF_THEME_FILE_NAME = "theme_file_name";

    public static final String PREF_COLOR_GUIDE_BAR_CHOSEN = "color_guide_bar_chosen";
    /**
     * A value, not a key: getThemePackageName returns it when no theme package has been stored.
     */
    public static final String PREF_DEFAULT_THEME_PACKAGE_NAME = "com.model.x.launcher.androidL";

    public static final String THEME_APPLY_FINISH = "ThemeApplyFinish";

    public static final String PREF_DOCK_ENABLE_DOCK = "pref_dock_enable_dock";
    public static final String PREF_DOCK_ENABLE_BACKGROUND = "pref_dock_background_enable";
    public static final String PREF_DOCK_BACKGROUND_COLOR = "pref_dock_background_color";

    public static final String PREF_DOCK_ICONS = "pref_dock_icons";
    public static final String PREF_DOCK_PAGES = "pref_dock_pages";

    public static final String PREF_FINGERPRINT_ENABLE = "pref_fingerprint_enable";
    public static final String PREF_PRIVATE_FOLDER_APPS = "pref_private_folder_apps";
    public static final String PREF_COMMON_CHANGE_UNLOCK_PATTERN = "pref_common_change_unlock_pattern";
    public static final String PREF_COMMON_ENABLE_PRIVATE_FOLDER_APPS = "pref_common_enable_private_folder_apps";

    public static final String PREF_APPS_SORT_NEW_SECOND = "pref_apps_sort_new_second";

    public static final  String PREF_HIDE_APPS = "pref_hide_apps";

    public static final String EMPTY_DATABASE_CREATED = "EMPTY_DATABASE_CREATED";
    public static final String PREF_HIDE_APPS_NEW = "pref_hide_apps_new";
    public static final String PREF_HIDE_APPS_SYSTEM_WIDE = "pref_hide_apps_system_wide";

    public static final String PREF_DISABLE_ALLAPPS = "pref_disable_allapps";
    public static final String PREF_APP_LIBRARY_ENABLE = "pref_app_library_enable";
    public static final String PREF_APP_LIBRARY_OPEN_WITH_DRAWER = "app_library_open_with_drawer";

    public static final String PREF_DOCK_WIDTH_MARGIN = "pref_dock_width_margin";

    public static final String PREF_DOCK_WIDTH_MARGIN_DEFAULT = "pref_dock_width_margin_default";

    public static final String PREF_DESKTOP_BG_COLOR = "pref_desktop_color_layer";

    public static final String PREF_HIDE_APPS_UPDATE_0 = "hide_app_update_0";

    public static final String PREF_PRIVATE_FOLDER_APPS_UPDATE_0 = "private_folder_update_0";

    public static final String PREF_CHANGE_IOS_MODEL = "pref_change_ios_model";

    public static final String IOS_REMOVE_PREF = "ios_remove_pref";
    public static final String PREF_OS14_REMOVE_APPS = "pref_os14_remove_apps";

    static public boolean debugFlag = false;

    public static final Uri WORKSPACE_SCREENS_URI;
    public static final Uri FAVORITES_URI;

    static {
        String authority = FavoritesUri.AUTHORITY;
        // Both URIs are parsed once at class load; applyLauncherModel deletes every row behind
        // each of them.
        WORKSPACE_SCREENS_URI = Uri.parse("content://com.model.x.launcher.settings/workspaceScreens?notify=false");
        FAVORITES_URI = Uri.parse("content://com.model.x.launcher.settings/favorites?notify=false");
    }

    /**
     * The default count is picked first: 5 for the "launcher_model_s10" model, 4 on a small
     * screen, otherwise the config_dock_num resource. A stored string then overrides it, e.g.
     * stored "6" gives 6, while stored "abc" on the s10 model falls back to 5.
     */
    public static int getDockIconCount(Context context) {
        boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
        int dockAppCount;
        if (TextUtils.equals(getLauncherModel(context), "launcher_model_s10")) {
            dockAppCount = 5;
        } else if (AppCategorizer.isSmallScreen(context)) {
            dockAppCount = 4;
        } else {
            dockAppCount = context.getResources().getInteger(R.integer.config_dock_num);
        }
        try {
            // The count is kept as a String, which is why setDockIcons stores the text form of the
            // number; any exception in reading or parsing returns the default chosen above.
            return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString(ThemePrefs.PREF_DOCK_ICONS, String.valueOf(dockAppCount)));
        } catch (Exception e) {
            return dockAppCount;
        }
    }

    // Container ids: 1000 first dock, 1100 second dock, 1200 third dock
    public static int getDockIconCountForContainer(Context context, long containerId) {
        // Containers 1000, 1100 and 1200 each have their own count; the first reuses
        // getDockIconCount, the other two use their own string keys and integer resources as
        // defaults.
        if (containerId == 1000L) {
            return getDockIconCount(context);
        }
        if (containerId == 1100L) {
            int count;
            try {
                count = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_second_dock_icons",
                        "" + context.getResources().getInteger(R.integer.config_second_dock_num)));
            } catch (Exception e) {
                // Falls back to the resource value itself; the round trip through a string and
                // parseInt leaves the number unchanged.
                count = Integer.parseInt("" + context.getResources().getInteger(R.integer.config_second_dock_num));
            }
            return count;
        }
        if (containerId == 1200L) {
            int count;
            try {
                count = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_third_dock_icons",
                        "" + context.getResources().getInteger(R.integer.config_third_dock_num)));
            } catch (Exception e) {
                count = Integer.parseInt("" + context.getResources().getInteger(R.integer.config_third_dock_num));
            }
            return count;
        }
        // Any other container id, e.g. 2000, is given a single slot.
        return 1;
    }

    public static void setDockIcons(Context context, int dockAppCount) {
        // PreferenceHelper.putString takes the file name, then the key, then the value; the count
        // is stored as text to match the parsing getters.
        PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), ThemePrefs.PREF_DOCK_ICONS, dockAppCount + "");
    }

    /**
     * Uses the same three container ids as getDockIconCountForContainer; any other id returns
     * without writing anything.
     */
    public static void setDockIconCount(Context context, long containerId, int dockAppCount) {
        if (containerId == 1000L) {
            setDockIcons(context, dockAppCount);
            return;
        }
        if (containerId == 1100L) {
            PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), "pref_second_dock_icons", "" + dockAppCount);
            return;
        }
        if (containerId == 1200L) {
            PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), "pref_third_dock_icons", "" + dockAppCount);
        }
    }

    /**
     * The page count is stored as a string with default "1"; a non-numeric value also yields 1.
     * Only NumberFormatException is caught here.
     */
    public static int getDockPages(Context context) {
        try {
            return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString(ThemePrefs.PREF_DOCK_PAGES, "1"));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * When neither margin key is stored, the default comes from getDockWidthMarginDefault, which
     * itself falls back to -1, so the result is -1; a non-numeric stored margin also returns that
     * default.
     */
    public static int getDockWidthMargin(Context context) {
        try {
            return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString(ThemePrefs.PREF_DOCK_WIDTH_MARGIN, "" + getDockWidthMarginDefault(context)));
        } catch (NumberFormatException e) {
            return getDockWidthMarginDefault(context);
        }
    }

    /**
     * Defaults to -1 both when unset and when the stored text is not a number.
     */
    public static int getDockWidthMarginDefault(Context context) {
        try {
            return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString(ThemePrefs.PREF_DOCK_WIDTH_MARGIN_DEFAULT, "-1"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Three-level fallback: the user key, then the stored default key, then 4 on small screens or
     * the config_desktop_grid_column resource otherwise. E.g. a small screen with nothing stored
     * gives 4; a stored default of 5 and no user value gives 5.
     */
    public static int getDesktopGridColumnSize(Context context) {
        boolean isSmallScreen = AppCategorizer.isSmallScreen(context);
        int value = 4;
        if (!isSmallScreen) {
            value = context.getResources().getInteger(R.integer.config_desktop_grid_column);
        }
        int defaultValue = PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_DESKTOP_GRID_COLUMN_SIZE_DEFAULT, value);
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_DESKTOP_GRID_COLUMN_SIZE, defaultValue);
    }

    /**
     * Same three-level fallback as the column getter, ending in 4 on small screens or
     * config_desktop_grid_row otherwise; applyLauncherModel is the caller here that writes the row
     * default key.
     */
    public static int getDesktopGridRowSize(Context context) {
        boolean isSmallScreen = AppCategorizer.isSmallScreen(context);
        int value = 4;
        if (!isSmallScreen) {
            value = context.getResources().getInteger(R.integer.config_desktop_grid_row);
        }
        int defaultValue = PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_DESKTOP_GRID_ROW_SIZE_DEFAULT, value);
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_DESKTOP_GRID_ROW_SIZE, defaultValue);
    }

    /**
     * Returns only the first two levels of getDesktopGridColumnSize's fallback, ignoring any
     * column size the user chose.
     */
    public static int getDefaultGridColumns(Context context) {
        int value = AppCategorizer.isSmallScreen(context) ? 4 : context.getResources().getInteger(R.integer.config_desktop_grid_column);
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_DESKTOP_GRID_COLUMN_SIZE_DEFAULT, value);
    }

    public static int getEditModeColumns(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_edit_mode_columns", 4);
    }

    public static void setDesktopGridRowSizeDefault(Context context, int size) {
        // PreferenceHelper.putInt takes the value first, then the file name and key, the reverse
        // of putString's value position.
        PreferenceHelper.getInstance(context).putInt(size, PreferenceHelper.getPrefsName(context), PREF_DESKTOP_GRID_ROW_SIZE_DEFAULT);
    }

    public static String getLauncherModel(Context mContext) {
        // A null context yields an empty string, which matches no model name, instead of throwing.
        if (mContext == null) {
            return "";
        }
        return PreferenceManager.getDefaultSharedPreferences(mContext).getString(PREF_LAUNCHER_MODEL, mContext.getString(R.string.launcher_model_default));
    }

    public static float getDesktopIconScale(Context context) {
        // The default comes from a dimen resource via readFloatResource, which returns 1.0 if that
        // resource cannot be read.
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat(PREF_DESKTOP_ICON_SCALE, readFloatResource(context, R.dimen.default_pref_desktop_icon_scale));
    }

    public static void setWeatherIconColor(Context context, Boolean color) {
        PreferenceHelper.getInstance(context).putBoolean(PreferenceHelper.getPrefsName(context), "weather_icon_color", color);
    }

    //设置widget颜色
    public static void setWeatherWidgetColorValue(Context context, int color) {
        PreferenceHelper.getInstance(context).putInt(color, PreferenceHelper.getPrefsName(context), PREF_WEATHER_WIDGET_COLOR);
    }

    public static int getWeatherWidgetColor(Context context) {
        // Defaults to white when setWeatherWidgetColorValue has never run; setNightMode and
        // applyLauncherModel both write this key.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_WEATHER_WIDGET_COLOR, Color.WHITE);
    }

    public static void setThemePackageName(Context context, String packageName) {
        // Written straight to the default preferences with a synchronous commit, the same store
        // and key getThemePackageName reads.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_THEME_PACKAGE_NAME, packageName).commit();
    }

    public static void setIconPackPackage(Context context, String packageName) {
        // Stored in the separate "icon_pack_prefs" file under "icon_pack_name", not in the file
        // named by getPrefsName.
        PreferenceHelper.getInstance(context).putString("icon_pack_prefs", "icon_pack_name", packageName);
    }

    public static String getThemePackageName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_THEME_PACKAGE_NAME, PREF_DEFAULT_THEME_PACKAGE_NAME);
    }

    public static void setThemeFileName(Context context, String name) {
        // A null name is stored as "", so a cleared name and a never-set name read back the same
        // through getThemeFileName.
        PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), PREF_THEME_FILE_NAME, name == null ? "" : name);
    }

    public static String getThemeFileName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_THEME_FILE_NAME, "");
    }

    public static void setThemeApplyFinish(Context context, Boolean finished) {
        // Commits synchronously under THEME_APPLY_FINISH; setThemeApplyFinished writes the
        // different key "pref_theme_apply_finished" with apply(), so the two do not update the
        // same flag.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(THEME_APPLY_FINISH, finished).commit();
    }

    public static void setTodoistWidget(Context context, Boolean isTodoistWidget) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_is_todoist_widget", isTodoistWidget).commit();
    }

    // Resets the workspace and the related preferences for the chosen launcher model
    public static void applyLauncherModel(Context context, String model) {
        // Order matters: night mode is switched off first, because setNightMode(false) sets its
        // own search bar and weather colors; the next two writes then overwrite both with white.
        boolean nightModeEnabled = isNightModeEnabled(context);
        int modelIndex = -1;
        if (nightModeEnabled) {
            String autoMode = context.getResources().getString(R.string.color_mode_auto);
            PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), "pref_night_mode_schedule", autoMode);
            setNightMode(context, false);
            setSearchBarColor(context, Color.WHITE);
            PreferenceHelper.getInstance(context).putInt(Color.WHITE, PreferenceHelper.getPrefsName(context), PREF_WEATHER_WIDGET_COLOR);
        }
        ContentResolver contentResolver = context.getContentResolver();
        // A null selection deletes every row, emptying the favorites table and then the workspace
        // screens table.
        contentResolver.delete(FAVORITES_URI, null, null);
        contentResolver.delete(WORKSPACE_SCREENS_URI, null, null);
        LauncherAppState.getInstance(context).dataCache.clear();
        // Both flags are committed synchronously to the "com.model.x.launcher.prefs" file before
        // the model's defaults are loaded.
        context.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE).edit().putBoolean(EMPTY_DATABASE_CREATED, true)
                .putBoolean("NEED_ADD_ALLAPPS_SHORTCUT", true).commit();
        try {
            // Loading failures are only printed, so the dock, theme and grid settings below are
            // still applied when the defaults cannot be read.
            LauncherProvider.loadDefaultPreferences(context, model, true);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashSet<String> idSet = new HashSet<>();
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(context);
        // Replaces "id_set" in the "mutli_user_pref" file with an empty set; the key and file name
        // are spelled as stored. Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences.Editor editor = preferenceHelper.getEditor("mutli_user_pref");
        preferenceHelper.prefsModes.put("mutli_user_pref", 0);
        preferenceHelper.putStringSet(editor, "id_set", idSet);
        // Row count is the resource value plus one on displays at least 1080 px wide and 2200 px
        // tall. E.g. a resource of 6 gives 7 on 1080x2340 and stays 6 on 1080x1920.
        int rowCount = context.getResources().getInteger(R.integer.config_desktop_grid_new_row);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (displayMetrics.widthPixels >= 1080 && displayMetrics.heightPixels >= 2200) {
            rowCount++;
        }
        // Maps the model string to an index. An unrecognized model leaves -1, so the second switch
        // changes nothing after the reset already done above.
        switch (model) {
            case "launcher_model_normal_heart":
                modelIndex = 0;
                break;
            case "launcher_model_normal_circle":
                modelIndex = 1;
                break;
            case "launcher_model_normal":
                modelIndex = 2;
                break;
            case "launcher_model_ios":
                modelIndex = 3;
                break;
            case "launcher_model_s10":
                modelIndex = 4;
                break;
            default:
                break;
        }
        switch (modelIndex) {
            // The three normal models share a 4-icon dock, the default theme package and the row
            // default (4 when Launcher.isSmallGrid, else rowCount); they differ only in icon
            // shape.
            case 0:
            case 1:
            case 2:
                setDockIcons(context, 4);
                setThemePackageName(context, "com.model.x.launcher.androidL");
                setDesktopGridRowSizeDefault(context, Launcher.isSmallGrid ? 4 : rowCount);
                if (TextUtils.equals("launcher_model_normal_heart", model)) {
                    IconShapeSettings.setIconShape(context, "heart");
                    IconShapeSettings.setIconShapeEnabled(context, true);
                    break;
                }
                if (TextUtils.equals("launcher_model_normal_circle", model)) {
                    IconShapeSettings.setIconShape(context, "circle");
                    IconShapeSettings.setIconShapeEnabled(context, true);
                    break;
                }
                // Plain "launcher_model_normal" clears the icon shape and disables shaping,
                // undoing what a heart or circle model may have set.
                IconShapeSettings.setIconShape(context, "none");
                IconShapeSettings.setIconShapeEnabled(context, false);
                break;
            // The iOS model clears the theme file name and marks the theme as changed. Removing
            // the gesture keys makes each gesture getter fall back to its literal default, e.g.
            // swipe up to 4. Removing both row keys sends getDesktopGridRowSize back to its
            // resource or small-screen value.
            case 3: {
                setDockIcons(context, 4);
                setThemePackageName(context, "com.model.x.launcher.ios");
                setThemeFileName(context, "");
                PreferenceHelper.getInstance(context).putBoolean(PreferenceHelper.getPrefsName(context), "pref_had_change_theme", true);
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .putBoolean(PREF_CHANGE_IOS_MODEL, true).commit();
                SharedPreferences.Editor gestureEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                gestureEditor.remove("pref_guesture_swipe_down");
                gestureEditor.remove("pref_guesture_swipe_up");
                gestureEditor.remove("pref_guesture_pinch_in");
                gestureEditor.remove("pref_guesture_pinch_out");
                gestureEditor.remove("pref_guesture_desktop_double_tap");
                gestureEditor.remove("pref_guesture_two_fingers_up");
                gestureEditor.remove("pref_guesture_two_fingers_down");
                gestureEditor.remove("pref_guesture_two_fingers_rotate_ccw");
                gestureEditor.remove("pref_guesture_two_fingers_rotate_cw");
                gestureEditor.commit();
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                        .remove(PREF_DESKTOP_GRID_ROW_SIZE_DEFAULT).remove(PREF_DESKTOP_GRID_ROW_SIZE).commit();
                break;
            }
            case 4:
                // Five dock icons here agrees with getDockIconCount, which also defaults to 5 for
                // this model.
                setDockIcons(context, 5);
                setThemePackageName(context, "com.model.x.launcher.s8.unity");
                setDesktopGridRowSizeDefault(context, Launcher.isSmallGrid ? 4 : rowCount);
                break;
            default:
                break;
        }
    }

    public static void setFolderPreviewBackgroundColor(Context context, int color) {
        PreferenceHelper.getInstance(context).putInt(color, PreferenceHelper.getPrefsName(context), PREF_FOLDER_PREVIEW_BACKGROUND_COLOR);
    }

    /**
     * Stored as text with default "1". There is no catch, so a non-numeric stored value throws
     * NumberFormatException to the caller.
     */
    public static int getFolderPreviewBackground(Context context) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
        BitmapDrawable drawable = Launcher.cachedDrawable;
        return Integer.parseInt(p.getString(ThemePrefs.PREF_FOLDER_PREVIEW_BACKGROUND, "1"));
    }

    public static int getFolderPreviewStyle(Context context) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
        BitmapDrawable drawable = Launcher.cachedDrawable;
        // Style names map to 0 through 6, with "line" (5) as the unset default. "stack" and any
        // unrecognized name both give 0.
        String theme = p.getString(ThemePrefs.PREF_FOLDER_PREVIEW_STYLE, "line");
        if ("stack".equals(theme)) {
            return 0;
        } else if ("fan".equals(theme)) {
            return 1;
        } else if ("grid2".equals(theme)) {
            return 2;
        } else if ("grid2x3".equals(theme)) {
            return 3;
        } else if ("grid3".equals(theme)) {
            return 4;
        } else if ("line".equals(theme)) {
            return 5;
        } else if ("clip".equals(theme)) {
            return 6;
        } else {
            return 0;
        }
    }

    public static String getIosRemoveApps(Context context) {
        // Read through PreferenceHelper from the IOS_REMOVE_PREF file rather than the default
        // preferences; an unset value gives "".
        return PreferenceHelper.getInstance(context).getString(IOS_REMOVE_PREF, PREF_OS14_REMOVE_APPS, "");
    }

    public static boolean isDisplayDarkModeRegular(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_DISPLAY_DARK_MODE_REGULAR, false);
    }

    public static String getDrawerTransitionAnimation(Context animation) {
        // The default "Zoom" is not among the names getTransitionAnimationId knows, so an unset
        // preference maps to that method's fallback, the same id as "Standard".
        return PreferenceManager.getDefaultSharedPreferences(animation).getString(PREF_DRAWER_TRANSITION_ANIMATION, "Zoom");
    }

    /**
     * Ids are not contiguous: "None" sits below all others and the run jumps after "CubeIn", so
     * they cannot be computed from a position. Unknown names, including null, return the
     * "Standard" id.
     */
    public static int getTransitionAnimationId(String res) {
        if ("Standard".equals(res)) {
            return 4097;
        } else if ("Tablet".equals(res)) {
            return 4098;
        } else if ("ZoomIn".equals(res)) {
            return 4099;
        } else if ("ZoomOut".equals(res)) {
            return 4100;
        } else if ("RotateUp".equals(res)) {
            return 4101;
        } else if ("RotateDown".equals(res)) {
            return 4102;
        } else if ("CylinderIn".equals(res)) {
            return 4103;
        } else if ("CylinderOut".equals(res)) {
            return 4104;
        } else if ("CubeIn".equals(res)) {
            return 4105;
        } else if ("CubeOut".equals(res)) {
            return 4112;
        } else if ("Flip".equals(res)) {
            return 4114;
        } else if ("Stack".equals(res)) {
            return 4115;
        } else if ("Accordian".equals(res)) {
            return 4116;
        } else if ("Wave".equals(res)) {
            return 4117;
        } else if ("InAndOut".equals(res)) {
            return 4118;
        } else if ("TouchWiz".equals(res)) {
            return 4119;
        } else if ("None".equals(res)) {
            return 4096;
        } else {
            return 4097;
        }
    }

    public static String getDrawerSlideOrientation(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_DRAWER_SLIDE_ORIENTATION, PREF_DRAWER_ORIENTATION_HORIZONTAL);
    }

    /**
     * True only if the stored value equals one of the four vertical, n-style, vertical-category or
     * list resource strings and is not the literal "Horizontal"; the default "Horizontal" returns
     * false.
     */
    public static boolean isDrawerVerticalOrientation(Context context) {
        String orientation = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_DRAWER_SLIDE_ORIENTATION, PREF_DRAWER_ORIENTATION_HORIZONTAL);
        return (TextUtils.equals(context.getResources().getString(R.string.pref_drawer_orientation_vertical), orientation)
                || TextUtils.equals(context.getResources().getString(R.string.pref_drawer_orientation_n_style), orientation)
                || TextUtils.equals(context.getResources().getString(R.string.pref_drawer_orientation_vertical_category), orientation)
                || TextUtils.equals(context.getResources().getString(R.string.pref_drawer_orientation_list), orientation))
                && !TextUtils.equals(PREF_DRAWER_ORIENTATION_HORIZONTAL, orientation);
    }

    public static boolean isDesktopLockDesktop(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_DESKTOP_LOCK_DESKTOP, false);
    }

    public static boolean isDesktopHideNotificationBar(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_desktop_hide_notification_bar", false);
    }

    public static boolean isNightModeEnabled(Context mContext) {
        // With nothing stored, the answer comes from the pref_night_mode_enable_default bool
        // resource.
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(ThemePrefs.PREF_NIGHT_MODE_ENABLE, mContext.getResources().getBoolean(R.bool.pref_night_mode_enable_default));
    }

    public static void setNightMode(Context mContext, boolean isNightMode) {
        // The editor is created first but used last, so the night flag is written only after every
        // color setter below has committed.
        SharedPreferences.Editor nightModeEditor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        if (isNightMode) {
            // The drawer turns dark only if "pref_night_mode_drawer" is true (its default) and the
            // debug overlay is off.
            if (PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("pref_night_mode_drawer", true)) {
                if (!LauncherUtilities.isDebugOverlay) {
                    setDrawerBgColorStyle(mContext, "Dark");
                }
            }
            // Under the debug overlay the dock color is swapped only when it is exactly white, so
            // any other color the user chose is kept.
            if (LauncherUtilities.isDebugOverlay && getDockBackgroundColor(mContext) == Color.WHITE) {
                setDockBackgroundColor(mContext, Color.BLACK);
            }
            PreferenceHelper.getInstance(mContext).putBoolean(PreferenceHelper.getPrefsName(mContext), "pref_color_mode_enable", false);
            setSearchBarColor(mContext, Color.BLACK);
            // Night mode stores a non-zero desktop background layer color; the off branch writes
            // 0.
            PreferenceHelper.getInstance(mContext).putInt(0x0C000000, PreferenceHelper.getPrefsName(mContext), ThemePrefs.PREF_DESKTOP_BG_COLOR);
            if (!LauncherUtilities.isDebugOverlay) {
                setFolderIconLabelColor(mContext, mContext.getResources().getColor(R.color.white));
            }
            if (!LauncherUtilities.isDebugOverlay) {
                // Without the overlay, the folder background comes from a color resource while the
                // preview background comes from an integer resource; with the overlay both use the
                // dark integer resource.
                setFolderBackgroundColor(mContext, mContext.getResources().getColor(R.color.setting_item_color));
                setFolderPreviewBackgroundColor(mContext, mContext.getResources().getInteger(R.integer.pref_def_folder_background_color_dark));
            } else {
                setFolderBackgroundColor(mContext, mContext.getResources().getInteger(R.integer.pref_def_folder_background_color_dark));
                setFolderPreviewBackgroundColor(mContext, mContext.getResources().getInteger(R.integer.pref_def_folder_background_color_dark));
            }
            if (LauncherUtilities.isDebugOverlay) {
                setWeatherWidgetColorValue(mContext, mContext.getResources().getColor(R.color.wallpaper_change_dark));
            } else {
                setWeatherWidgetColorValue(mContext, mContext.getResources().getColor(R.color.wallpaper_change_light));
            }
            // The desktop label color flips from the dark to the light wallpaper color only when
            // it still holds exactly the dark one, leaving a custom choice untouched.
            if (!LauncherUtilities.isDebugOverlay && ThemePrefs.getDesktopIconLabelColor(mContext) == mContext.getResources().getColor(R.color.wallpaper_change_dark)) {
                if (!LauncherUtilities.isDebugOverlay) {
                    ThemePrefs.setDesktopIconLabelColor(mContext, mContext.getResources().getColor(R.color.wallpaper_change_light));
                }
            }
        } else {
            // Mirror of the enable path: under the overlay a black dock goes back to white.
            if (LauncherUtilities.isDebugOverlay && getDockBackgroundColor(mContext) == Color.BLACK) {
                setDockBackgroundColor(mContext, Color.WHITE);
            }
            // Turning night mode off always resets the drawer style to "Default", whatever the
            // overlay state, which also resets the drawer label color through
            // setDrawerBgColorStyle.
            setDrawerBgColorStyle(mContext, "Default");
            PreferenceHelper.getInstance(mContext).putBoolean(PreferenceHelper.getPrefsName(mContext), "pref_color_mode_enable", true);
            setSearchBarColor(mContext, mContext.getResources().getColor(R.color.wallpaper_change_searchbar_dark));
            PreferenceHelper.getInstance(mContext).putInt(0x0, PreferenceHelper.getPrefsName(mContext), ThemePrefs.PREF_DESKTOP_BG_COLOR);

            setFolderBackgroundColor(mContext, mContext.getResources().getInteger(R.integer.pref_def_folder_background_color));
            setFolderPreviewBackgroundColor(mContext, mContext.getResources().getInteger(R.integer.pref_def_folder_background_color));
            // Folder labels become white under the overlay and the default folder label color
            // resource otherwise.
            int labelColor = LauncherUtilities.isDebugOverlay ? Color.WHITE : mContext.getResources().getColor(R.color.default_folder_label_color);
            setFolderIconLabelColor(mContext, labelColor);
            setWeatherWidgetColorValue(mContext, mContext.getResources().getColor(R.color.wallpaper_change_dark));
            // Reverses the enable path: a label still equal to the light wallpaper color goes back
            // to the dark one.
            if (ThemePrefs.getDesktopIconLabelColor(mContext) == mContext.getResources().getColor(R.color.wallpaper_change_light)) {
                ThemePrefs.setDesktopIconLabelColor(mContext, mContext.getResources().getColor(R.color.wallpaper_change_dark));
            }
        }
        // apply() updates the in-memory preferences at once and writes to disk later, unlike the
        // commit() calls used by most setters above.
        nightModeEditor.putBoolean(ThemePrefs.PREF_NIGHT_MODE_ENABLE, isNightMode).apply();
    }

    public static int getDrawerIconLabelColor(Context mContext) {
        // When no label color is stored it follows the drawer style: black for "Light", white for
        // any other style.
        return PreferenceManager.getDefaultSharedPreferences(mContext).getInt(PREF_DRAWER_ICON_LABEL_COLOR, TextUtils.equals(getDrawerBgColorStyle(mContext), "Light") ? Color.BLACK : Color.WHITE);

    }

    public static float getDrawerIconScaleLand(Context context) {
        // Landscape and portrait keys share one dimen default, so they differ only once a value is
        // stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat(PREF_DRAWER_ICON_SCALE_LAND, readFloatResource(context, R.dimen.default_pref_drawer_icon_scale));
    }

    public static float getDrawerIconScalePort(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat(PREF_DRAWER_ICON_SCALE_PORT, readFloatResource(context, R.dimen.default_pref_drawer_icon_scale));
    }

    public static int getSearchBarBackground(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
        // Stored as an int, unlike several other getters here that parse strings; 1 is returned
        // when unset.
        return preferences.getInt(ThemePrefs.PREF_DESKTOP_SEARCH_BAR_BACKGROUND, 1);
    }

    public static boolean isDesktopIconLabelShadow(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_DESKTOP_ICON_LABEL_SHADOW, false);
    }

    /**
     * Resolves references (the true argument) and reads the value as a float. Any exception, such
     * as a missing resource id, returns 1.0.
     */
    public static float readFloatResource(Context context, int id) {
        try {
            TypedValue value = new TypedValue();
            context.getResources().getValue(id, value, true);
            return value.getFloat();
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * On a tablet layout the stored portrait column size is ignored and the expand column size,
     * always 6 to 10, is returned.
     */
    public static int getDrawerGridColumnSize(Context context) {
        boolean tabletLayout = AppCategorizer.isTabletLayout(context);
        // Two-level fallback: the user key, then an int stored under
        // "pref_drawer_grid_cloumn_sizepref_default_size", which reads 0 when unset. On a phone
        // with neither stored the result is 0.
        int pref = PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_DRAWER_GRID_COLUMN_SIZE, getIntPreference(context, "pref_drawer_grid_cloumn_sizepref_default_size"));
        int column = getDrawerExpandGridColumnSize(context);
        if (tabletLayout) {
            if (column >= 6 && column <= 10) {
                return column;
            } else {
                return 8;
            }
        }
        return pref;
    }

    public static int getDrawerLandscapeGridColumnSize(Context context) {
        // Same two-level pattern as the portrait column getter; with neither key stored it returns
        // 0.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_DRAWER_LANDSCAPE_GRID_COLUMN_SIZE, getIntPreference(context, "pref_drawer_landscape_grid_cloumn_sizepref_default_size"));
    }

    public static int getDrawerLandscapeGridRowSize(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_DRAWER_LANDSCAPE_GRID_ROW_SIZE, getIntPreference(context, "pref_drawer_landscape_grid_row_sizepref_default_size"));
    }

    public static void putIntPreference(Context context, int value, String key) {
        // Commits synchronously to the default preferences, bypassing PreferenceHelper.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public static int getIntPreference(Context context, String prefId) {
        // Missing keys read as 0, which becomes the final fallback for every drawer grid getter
        // that uses this.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(prefId, 0);
    }

    public static float getDesktopTextSize(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat("pref_desktop_text_size", 1.0f);
    }

    public static int getDesktopIconLabelColor(Context mContext) {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getInt(PREF_DESKTOP_ICON_LABEL_COLOR, Color.WHITE);
    }

    public static void setDesktopIconLabelColor(Context mContext, int iconLabelColor) {
        PreferenceHelper.getInstance(mContext).putInt(iconLabelColor, PreferenceHelper.getPrefsName(mContext), PREF_DESKTOP_ICON_LABEL_COLOR);
    }

    public static int getAppsSortOrder(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
        // Stored as text and parsed without a catch, so a non-numeric value throws. Type 5 is
        // reported as 0 unless LauncherUtils.isUnlockFeatureUnlocked is true, e.g. stored "5"
        // while locked gives 0.
        int selectType = Integer.parseInt(preferences.getString(ThemePrefs.PREF_APPS_SORT_NEW_SECOND, 0 + ""));
        selectType = selectType == 5 && LauncherUtils.isUnlockFeatureUnlocked(context) == false ? 0 : selectType;
        return selectType;
    }

    public static void setAppsSortOrder(Context context, int mAppsSort) {
        // The write applies the same rule as the getter, which checks again at read time, so 5 is
        // stored only while the feature reports unlocked.
        if (mAppsSort == 5 && LauncherUtils.isUnlockFeatureUnlocked(context) == false) {
            boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
            mAppsSort = 0;
        }
        PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), ThemePrefs.PREF_APPS_SORT_NEW_SECOND, "" + mAppsSort);
    }

    public static int getFolderIconLabelColor(Context mContext) {
        // Default comes from the default_folder_label_color resource, the same color
        // setNightMode(false) writes without the debug overlay.
        int colorDefault = mContext.getResources().getColor(R.color.default_folder_label_color);
        return PreferenceManager.getDefaultSharedPreferences(mContext).getInt(PREF_FOLDER_ICON_LABEL_COLOR, colorDefault);
    }

    public static float getFolderIconScale(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat(PREF_FOLDER_ICON_SCALE, readFloatResource(context, R.dimen.default_pref_folder_icon_scale));
    }

    public static int getFolderBackgroundColor(Context context) {
        boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_FOLDER_BACKGROUND_COLOR, 16777215);
    }

    public static void setFolderIconLabelColor(Context mContext, int labelColor) {
        // The label color is committed straight to the default preferences, while the folder
        // background color setter goes through PreferenceHelper.
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().putInt(PREF_FOLDER_ICON_LABEL_COLOR, labelColor).commit();
    }

    public static void setFolderBackgroundColor(Context context, int bgColor) {
        PreferenceHelper.getInstance(context).putInt(bgColor, PreferenceHelper.getPrefsName(context), PREF_FOLDER_BACKGROUND_COLOR);
    }

    public static boolean isNotificationCenterEnabled(Context mContext) {
        // Falls back to the enable_notification_center bool resource when unset.
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(PREF_NOTIFICATION_CENTER_ENABLED, mContext.getResources().getBoolean(R.bool.enable_notification_center));
    }

    public static boolean isControlCenterEnabled(Context mContext) {
        // Reading has a side effect: a stored true on a device where
        // AppCategorizer.isControlCenterSupported is false is persisted back as false and reported
        // as false.
        if (PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(PREF_CONTROL_CENTER_ENABLED, false)) {
            if (!AppCategorizer.isControlCenterSupported(mContext)) {
                PreferenceHelper.getInstance(mContext).putBoolean(PreferenceHelper.getPrefsName(mContext), PREF_CONTROL_CENTER_ENABLED, false);
            } else {
                return true;
            }
        }
        return false;
    }

    public static boolean isFingerprintEnabled(Context context) {
        // Fingerprint use is on unless explicitly turned off.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ThemePrefs.PREF_FINGERPRINT_ENABLE, true);
    }

    public static void setShortcutDeskLock(Context context, int hours) {
        PreferenceHelper.getInstance(context).putInt(hours, PreferenceHelper.getPrefsName(context), PREF_SHORTCUT_DESK_LOCK);
    }

    public static boolean isLockHiddenApps(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_LOCK_HIDDEN_APP, false);
    }

    public static String getUnlockPattern(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(ThemePrefs.PREF_COMMON_CHANGE_UNLOCK_PATTERN, "");
    }

    public static void toggleDrawerFolders(Activity mContext) {
        // Unset reads as false, so the first call stores true and each later call inverts the
        // stored value.
        boolean isDrawerFolderChecked = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(PREF_DRAWER_FOLDERS, false);
        PreferenceHelper.getInstance(mContext).putBoolean(PreferenceHelper.getPrefsName(mContext), PREF_DRAWER_FOLDERS, !isDrawerFolderChecked);
    }

    public static int getColorGuideBarChosen(Context mContext) {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getInt(ThemePrefs.PREF_COLOR_GUIDE_BAR_CHOSEN, 0);
    }

    public static boolean isColorModeEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_color_mode_enable", true);
    }

    public static int getSearchBarColorValue(Context context) {
        // The default comes from the desktop_search_bg_color_default resource; setNightMode and
        // applyLauncherModel both overwrite this key.
        int searchbarColor = context.getResources().getColor(R.color.desktop_search_bg_color_default);
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(ThemePrefs.SEARCH_BAR_COLOR, searchbarColor);
    }

    public static void setSearchBarColor(Context context, int color) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(SEARCH_BAR_COLOR, color).commit();
    }

    public static boolean isPersistentSearchBar(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_PERSISTENT_SEARCH_BAR, false);
    }

    public static void setStringPreference(Context context, String key, String value) {
        // Generic string setter through PreferenceHelper; the matching generic reader
        // getStringPref reads the default preferences with "" as default.
        PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), key, value);
    }

    public static int getDesktopDoubleTapGesture(Context mContext) {
        // The only gesture getter that catches a non-numeric value, returning 0; the other gesture
        // getters let NumberFormatException reach the caller.
        int doubleTapGesture = 0;
        try {
            doubleTapGesture = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(mContext).getString("pref_guesture_desktop_double_tap", "0"));
        } catch (NumberFormatException ex) {
        }
        return doubleTapGesture;
    }

    public static int getPinchInGesture(Context context) {
        // Each gesture getter has its own literal default: pinch in 8, swipe down 1, swipe up 4,
        // the rest 0. applyLauncherModel's iOS branch removes these keys to restore exactly these
        // defaults.
        return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_pinch_in", "8"));
    }

    public static int getPinchOutGesture(Context context) {
        return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_pinch_out", "0"));
    }

    public static int getSwipeDownGesture(Context context) {
        return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_swipe_down", "1"));
    }

    public static int getSwipeUpGesture(Context context) {
        return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_swipe_up", "4"));
    }

    public static int getTwoFingersDownGesture(Context context) {
        return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_two_fingers_down", "0"));
    }

    public static int getTwoFingersRotateCcwGesture(Context context) {
        return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_two_fingers_rotate_ccw", "0"));
    }

    public static int getTwoFingersRotateCwGesture(Context context) {
        return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_two_fingers_rotate_cw", "0"));
    }

    public static int getTwoFingersUpGesture(Context context) {
        // Under the debug overlay an unset two-finger-up gesture defaults to 13 instead of 0.
        if (LauncherUtilities.isDebugOverlay) {
            return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_two_fingers_up", "13"));
        }
        return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_two_fingers_up", "0"));
    }

    public static int getMaxFolderGridRowSize(Context context) {
        // With no stored value the default row count is MAX_FOLDER_GRID_DEFAULTS[0], which is 4
        // because no method here changes that slot.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_MAX_FOLDER_GRID_ROW_SIZE, MAX_FOLDER_GRID_DEFAULTS[0]);
    }

    public static int getMaxFolderGridColumnSize(Context context) {
        boolean isDebug = LauncherUtilities.isDebugOverlay;
        if (isDebug) {
            // Writes into the shared static array, so from the first overlay call on, the column
            // default stays 3 for every later caller in the process.
            MAX_FOLDER_GRID_DEFAULTS[1] = 3;
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_MAX_FOLDER_GRID_COLUMN_SIZE, MAX_FOLDER_GRID_DEFAULTS[1]);
    }

    /**
     * Values outside 6 to 10 are replaced by 8: stored 12 gives 8, stored 6 gives 6, and unset
     * gives 8.
     */
    public static int getDrawerExpandGridColumnSize(Context context) {
        int pref = 8;
        pref = PreferenceManager.getDefaultSharedPreferences(context).getInt(PREF_DRAWER_EXPAND_GRID_COLUMN_SIZE, pref);
        if (pref >= 6 && pref <= 10) {
            return pref;
        } else {
            return 8;
        }
    }

    /**
     * Only the listed keys are recognized; any other key returns null. Missed-call and SMS
     * defaults come from further preferences with literal component strings, while the gesture
     * string keys default to null.
     */
    public static String getPreferenceStringOrDefault(Context context, String pref) {
        if (pref.equals("pref_more_missed_call_count_string")) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_more_missed_call_count_string", getDefaultMissedCallComponents(context));
        } else if (pref.equals("pref_more_unread_sms_count_string")) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_more_unread_sms_count_string", getDefaultUnreadSmsComponents(context));
        } else if (pref.equals("pref_more_unread_gmail_count_string")) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_more_unread_gmail_count_string", "com.google.android.gm;com.google.android.gm.ConversationListActivityGmail;");
        } else if (pref.equals("pref_guesture_swipe_down_string")) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_swipe_down_string", null);
        } else if (pref.equals("pref_guesture_swipe_up_string")) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_swipe_up_string", null);
        } else if (pref.equals("pref_guesture_pinch_in_string")) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_pinch_in_string", null);
        } else if (pref.equals("pref_guesture_pinch_out_string")) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_pinch_out_string", null);
        } else if (pref.equals("pref_guesture_desktop_double_tap_string")) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_desktop_double_tap_string", null);
        } else if (pref.equals("pref_guesture_two_fingers_up_string")) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_two_fingers_up_string", null);
        } else if (pref.equals("pref_guesture_two_fingers_down_string")) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_two_fingers_down_string", null);
        } else if (pref.equals("pref_guesture_two_fingers_rotate_ccw_string")) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_two_fingers_rotate_ccw_string", null);
        } else if (pref.equals("pref_guesture_two_fingers_rotate_cw_string")) {
            return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_guesture_two_fingers_rotate_cw_string", null);
        }
        return null;
    }

    public static String getDefaultMissedCallComponents(Context context) {
        // Component strings hold a package and an activity class, each followed by ";".
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_more_missed_call_count_dock_default", "com.android.contacts;com.android.contacts.activities.DialtactsActivity;");
    }

    public static String getDefaultUnreadSmsComponents(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_more_unread_sms_count_dock_default", "com.android.mms;com.android.mms.ui.ConversationList;");
    }

    public static String getShortcutIntent(Activity mContext, String customeShortcut) {
        // The key is the given name plus "_shortcut_intent"; when unset the default is the URI
        // form of an intent that opens Launcher.
        return PreferenceManager.getDefaultSharedPreferences(mContext).getString(customeShortcut + "_shortcut_intent", new Intent(mContext, Launcher.class).toURI());
    }

    public static int getAppOpenAnimation(Launcher launcher) {
        // "system" and any unrecognized value give 0; "slide up", "circle" and "ripple" give 1, 2
        // and 3.
        String animation = PreferenceManager.getDefaultSharedPreferences(launcher).getString("pref_theme_app_open_animation", "system");
        if (!"system".equals(animation)) {
            if ("slide up".equals(animation)) {
                return 1;
            }
            if ("circle".equals(animation)) {
                return 2;
            }
            if ("ripple".equals(animation)) {
                return 3;
            }
        }
        return 0;
    }

    public static boolean isQuickKeyboardEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_quick_keyboard", true);
    }

    public static String getQuickSearchKeyboardStyle(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_quick_search_keyboard_style", context.getString(R.string.quick_search_keyboard_style_a));
    }

    public static int getDockBackgroundColor(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Under the debug overlay an unset dock color is white; otherwise it is the hotseat_bg
        // color resource. setNightMode compares against white when deciding whether to swap the
        // color.
        if (LauncherUtilities.isDebugOverlay) {
            return preferences.getInt(ThemePrefs.PREF_DOCK_BACKGROUND_COLOR, Color.WHITE);
        }
        return preferences.getInt(ThemePrefs.PREF_DOCK_BACKGROUND_COLOR, context.getColor(R.color.hotseat_bg));
    }

    public static boolean isDockBackgroundEnabled(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The unset default depends on the overlay: background on with it, off without.
        if (LauncherUtilities.isDebugOverlay) {
            return preferences.getBoolean(ThemePrefs.PREF_DOCK_ENABLE_BACKGROUND, true);
        }
        return preferences.getBoolean(ThemePrefs.PREF_DOCK_ENABLE_BACKGROUND, false);
    }

    public static void setDockBackgroundColor(Context context, int color) {
        PreferenceHelper.getInstance(context).putInt(color, PreferenceHelper.getPrefsName(context), ThemePrefs.PREF_DOCK_BACKGROUND_COLOR);
    }

    public static boolean isDockEnabled(Context context) {
        // The debug overlay forces the dock on and ignores any stored value.
        if (LauncherUtilities.isDebugOverlay) {
            return true;
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ThemePrefs.PREF_DOCK_ENABLE_DOCK, true);
    }

    public static String getPrivateFolderApps(Context context) {
        // A one-time migration gated by PREF_PRIVATE_FOLDER_APPS_UPDATE_0, true until it first
        // runs. The old value is a semicolon-separated list of flattened component names; each one
        // matching an installed app becomes an App, the list is saved as JSON, and the gate is
        // cleared even when there was nothing to migrate.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_PRIVATE_FOLDER_APPS_UPDATE_0, true)) {
            String oldFlag = PreferenceManager.getDefaultSharedPreferences(context).getString(ThemePrefs.PREF_COMMON_ENABLE_PRIVATE_FOLDER_APPS, "");
            if (!TextUtils.isEmpty(oldFlag)) {
                // Iterates a shallow copy of the model's app list rather than the list itself.
                ArrayList<AppInfo> _apps = (ArrayList<AppInfo>) LauncherAppState.getInstance(context).model.allAppsList.apps.clone();
                ArrayList<App> dataList = new ArrayList<App>();
                if (!TextUtils.isEmpty(oldFlag)) {
                    ArrayList<ComponentName> privateFolderAppsList = new ArrayList<ComponentName>();
                    if (!oldFlag.equals("")) {
                        String[] subFlags = oldFlag.split(";");
                        for (int i = 0; i < subFlags.length; i++) {
                            // Empty segments are skipped, so "a/b;;c/d;" yields two entries.
                            if (subFlags[i].equals("") || subFlags[i].equals(";")) {
                                continue;
                            }
                            // Segments that ComponentName.unflattenFromString cannot parse come
                            // back null and are dropped.
                            ComponentName cn = ComponentName.unflattenFromString(subFlags[i]);
                            if (cn != null) {
                                privateFolderAppsList.add(cn);
                            }
                        }
                    }

                    for (ComponentName cn : privateFolderAppsList) {
                        for (AppInfo app : _apps) {
                            ComponentName componentName = app.componentName;
                            UserHandleCompat userHandle = app.user;
                            // Matching is by full component name; an app installed for several
                            // users produces one App per matching entry, each with its own user
                            // hash, or 0 when the entry has no user.
                            if (componentName != null && cn.equals(componentName)) {
                                App appData = new App();
                                appData.setComponentName(componentName.flattenToString());
                                int userHandleHashCode = userHandle != null ? userHandle.user.hashCode() : 0;
                                appData.setUserHandle(userHandleHashCode);
                                dataList.add(appData);
                            }
                        }
                    }
                }
                savePrivateFolderApps(context, new Gson().toJson(dataList));
            }
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_PRIVATE_FOLDER_APPS_UPDATE_0, false).commit();
        }
        // After migration this simply returns the JSON stored by savePrivateFolderApps, or "" if
        // nothing was stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(ThemePrefs.PREF_PRIVATE_FOLDER_APPS, "");
    }

    public static String getHiddenAppsList(Context context) {
        // A one-time migration like getPrivateFolderApps, gated by PREF_HIDE_APPS_UPDATE_0. The
        // result is the JSON under PREF_HIDE_APPS_NEW, not the old PREF_HIDE_APPS value.
        boolean appsListOptimized = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ThemePrefs.PREF_HIDE_APPS_UPDATE_0, true);
        if (appsListOptimized) {
            String appListString = PreferenceManager.getDefaultSharedPreferences(context).getString(ThemePrefs.PREF_HIDE_APPS, "");
            String oldFlag = appListString;
            if (!TextUtils.isEmpty(appListString)) {
                ArrayList<AppInfo> _apps = (ArrayList<AppInfo>) LauncherAppState.getInstance(context).model.allAppsList.apps.clone();
                ArrayList<App> dataList = new ArrayList<App>();
                if (!TextUtils.isEmpty(appListString)) {
                    for (String appString : oldFlag.split(";")) {
                        for (AppInfo app : _apps) {
                            ComponentName componentName = app.componentName;
                            UserHandleCompat userHandle = app.user;
                            // Old entries are matched by substring against the package name, so
                            // one entry brings in every launchable activity of that package for
                            // every user, and an entry "com.example.app" also matches package
                            // "com.example".
                            if (componentName != null && appString.contains(componentName.getPackageName())) {
                                App appData = new App();
                                appData.setComponentName(componentName.flattenToString());
                                int userHandleHashCode = userHandle != null ? userHandle.user.hashCode() : 0;
                                appData.setUserHandle(userHandleHashCode);
                                dataList.add(appData);
                            }
                        }
                    }
                }
                // The gate must be cleared before saveHiddenApps runs, because saveHiddenApps
                // starts by calling getHiddenApps, which calls this method; with the gate still
                // set it would migrate again and call itself endlessly.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(ThemePrefs.PREF_HIDE_APPS_UPDATE_0, false).commit();
                saveHiddenApps(context, new Gson().toJson(dataList), false);
            }
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(ThemePrefs.PREF_HIDE_APPS_UPDATE_0, false).commit();
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getString(ThemePrefs.PREF_HIDE_APPS_NEW, "");
    }

    /**
     * If the JSON cannot be parsed, dataList stays null and is still handed to both LauncherModel
     * calls. The string is stored exactly as given, not re-serialized.
     */
    public static void savePrivateFolderApps(Context context, String value) {
        Gson gson = new Gson();
        ArrayList<App> dataList = null;
        try {
            dataList = gson.fromJson(value, new PrivateAppsListType().getType());
        } catch (Exception ex) {

        }
        // Private apps are applied and then cleared; saveHiddenApps calls the same two methods in
        // the opposite order and passes true instead of false.
        LauncherModel.applyAppList(context, dataList, false);
        LauncherModel.clearAppList(context, dataList);
        PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), PREF_PRIVATE_FOLDER_APPS, value);
    }

    public static void saveHiddenApps(Context context, String appsPkgName, boolean isDockRemoved) {
        // The previous hidden list must be read before PREF_HIDE_APPS_NEW is overwritten below,
        // since it is compared with the new list to find apps that became visible.
        ArrayList<App> wasHidden = getHiddenApps(context);
        Gson gson = new Gson();
        ArrayList<App> dataList = null;
        try {
            dataList = gson.fromJson(appsPkgName, new HideAppsListType().getType());
        } catch (Exception ex) {

        }
        LauncherModel.clearAppList(context, dataList);
        LauncherModel.applyAppList(context, dataList, true);

        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(context);
        String prefsName = PreferenceHelper.getPrefsName(context);
        // The raw JSON and the isDockRemoved flag are stored even when parsing failed; in that
        // case the method stops after these writes, with no broadcast or folder task.
        preferenceHelper.putString(prefsName, ThemePrefs.PREF_HIDE_APPS_NEW, appsPkgName);
        preferenceHelper.putBoolean(prefsName, ThemePrefs.PREF_HIDE_APPS_IN_DESKTOP, isDockRemoved);
        if (dataList == null) {
            return;
        }
        ArrayList<Integer> folderIds = new ArrayList<>();
        ArrayList<ComponentName> hiddenInFolders = new ArrayList<>();
        // Collects every app inside a folder that the new list hides; each match adds one
        // component and one folder id, so the two lists line up index by index and a folder id can
        // repeat.
        for (Object folder : LauncherModel.folders.values()) {
            for (AppInfo app : ((FolderInfo) folder).apps) {
                for (App entry : dataList) {
                    if (entry.equal(app)) {
                        hiddenInFolders.add(app.componentName);
                        // The folder id is a long narrowed to int for the integer-list extra.
                        folderIds.add((int) ((FolderInfo) folder).id);
                    }
                }
            }
        }
        // setPackage limits the broadcast to receivers in this app's own package; it carries the
        // paired folder ids and components gathered above.
        context.sendBroadcast(new Intent("com.model.x.launcher.ACTION_HIDE_APPS_CHANGE").setPackage(context.getPackageName())
                .putIntegerArrayListExtra("extra_hide_apps_change_folder_ids", folderIds)
                .putParcelableArrayListExtra("extra_hide_apps_change_folder_contents", hiddenInFolders));
        ArrayList<AppInfo> unhidden = new ArrayList<>();
        LauncherModel model = LauncherAppState.getInstance(context).model;
        for (Object app : model.allAppsList.data) {
            boolean was = false, is = false;
            for (App entry : wasHidden) {
                // An app counts as hidden if any entry matches it. E.g. an app matched in the old
                // list but not the new one is added to unhidden.
                was |= entry.equal((AppInfo) app);
            }
            for (App entry : dataList) {
                is |= entry.equal((AppInfo) app);
            }
            if (was && !is) {
                unhidden.add((AppInfo) app);
            }
        }
        // The auto-folder task runs only when callbacks holds a Launcher and at least one app
        // became visible.
        Object launcher = model.callbacks != null ? model.callbacks.get() : null;
        if (launcher instanceof Launcher && !unhidden.isEmpty()) {
            new AutoFolderTask((Launcher) launcher, context, true, unhidden).execute();
        }
    }

    /**
     * Never returns null: an unset value or malformed JSON yields an empty list. Calling it can
     * trigger the one-time migration in getHiddenAppsList.
     */
    public static ArrayList<App> getHiddenApps(Context context) {
        String hiddenApps = getHiddenAppsList(context);
        Gson gson = new Gson();
        ArrayList<App> list = new ArrayList<App>();
        try {
            ArrayList<App> dataList = gson.fromJson(hiddenApps, new StoredHiddenAppsListType().getType());
            if (dataList != null) {
                list.addAll(dataList);
            }
        } catch (Exception ex) {

        }
        return list;
    }

    /**
     * Concatenates the hidden and private lists without removing duplicates. Each JSON string is
     * parsed in its own try, so a bad private list does not drop the hidden apps, and the reverse.
     */
    public static ArrayList<App> getHiddenAndPrivateApps(Context context) {
        String hiddenApps = getHiddenAppsList(context);
        String privateFolderApps = getPrivateFolderApps(context);
        Gson gson = new Gson();
        ArrayList<App> list = new ArrayList<App>();
        try {
            ArrayList<App> dataList = gson.fromJson(hiddenApps, new HideAppsDockListType().getType());
            if (dataList != null) {
                list.addAll(dataList);
            }
        } catch (Exception ex) {

        }
        try {
            ArrayList<App> dataList = gson.fromJson(privateFolderApps, new AppListTypeToken().getType());
            if (dataList != null) {
                list.addAll(dataList);
            }
        } catch (Exception ex) {

        }
        return list;
    }

    public static int getDrawerBgColor(Context mContext) {
        // The named styles "Default", "Light" and "Dark" each map to a fixed color constant.
        // "Transparent" and "Blur wallpaper" map to transparent and black, and only other style
        // names read the stored PREF_DRAWER_BG_COLOR, black when unset.
        String colorStyle = ThemePrefs.getDrawerBgColorStyle(mContext);
        if (TextUtils.equals(colorStyle, "Default")) {
            return 1493172224;
        } else if (TextUtils.equals(colorStyle, "Light")) {
            return -855310;
        } else if (TextUtils.equals(colorStyle, "Dark")) {
            return -14474461;
        }
        if (TextUtils.equals(colorStyle, "Transparent")) {
            return Color.TRANSPARENT;
        } else if (TextUtils.equals(colorStyle, "Blur wallpaper")) {
            return Color.BLACK;
        }

        return PreferenceManager.getDefaultSharedPreferences(mContext).getInt(ThemePrefs.PREF_DRAWER_BG_COLOR, Color.BLACK);

    }

    public static String getDrawerBgColorStyle(Context context) {
        // The unset style is "Light", which also makes getDrawerIconLabelColor default to black.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(ThemePrefs.PREF_DRAWER_BG_COLOR_STYLE, "Light");
    }

    public static void setDrawerBgColorStyle(Context context, String colorStyle) {
        //兼容旧版本
        final boolean defaultStyle = TextUtils.equals(colorStyle, "Default");
        // Also resets the drawer label color: white for Default, Dark and Transparent, black for
        // Light. The sentinel 100 marks any other style, such as "Blur wallpaper", for which the
        // stored label color is left unchanged.
        int oldColor = defaultStyle ? Color.WHITE : TextUtils.equals(colorStyle, "Light") ? Color.BLACK :
                (TextUtils.equals(colorStyle, "Dark") || TextUtils.equals(colorStyle, "Transparent")) ? Color.WHITE : 100;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        if (oldColor != 100) {
            editor.putInt(ThemePrefs.PREF_DRAWER_ICON_LABEL_COLOR, oldColor);
        }
        // The style and any label color go out in one commit, so readers never see one without the
        // other.
        editor.putString(ThemePrefs.PREF_DRAWER_BG_COLOR_STYLE, colorStyle).commit();

    }

    //Schedule手动调色模块的 读取start时间
    public static String getNightModeStartTime(Context mContext) {
        // Times are "H:mm" strings; the end default "6:00" has a one-digit hour, so anything
        // parsing these must accept both forms.
        return PreferenceManager.getDefaultSharedPreferences(mContext).getString(ThemePrefs.PREF_NIGHT_MODE_START_TIME, "20:00");
    }

    //Schedule手动调色模块的 读取end时间
    public static String getNightModeEndTime(Context mContext) {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getString(ThemePrefs.PREF_NIGHT_MODE_END_TIME, "6:00");
    }

    public static Set<String> getSortFolderSet(Context context) {
        // The set returned by getStringSet is the stored instance, so callers should copy it
        // before changing it.
        return PreferenceManager.getDefaultSharedPreferences(context).getStringSet(ThemePrefs.PREF_SORT_FOLDER_SET, new HashSet<String>());
    }

    public static void setSortFolderSet(Context context, Set<String> set) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // An empty set removes the key instead of storing it, and a later read then returns a
        // fresh empty default. A null set throws on size().
        if (set.size() > 0) {
            pref.edit().putStringSet(ThemePrefs.PREF_SORT_FOLDER_SET, set).commit();
        } else {
            pref.edit().remove(ThemePrefs.PREF_SORT_FOLDER_SET).commit();
        }
    }

    public static void setScreenHidden(Context context, long id, boolean hidden) {
        // One boolean per screen, keyed by the prefix plus the screen id, e.g. id 7 is stored
        // under "pref_is_screen_hide_7".
        PreferenceHelper.getInstance(context).putBoolean(PreferenceHelper.getPrefsName(context), ThemePrefs.PREF_IS_SCREEN_HIDE + id, hidden);
    }

    public static boolean isHideAppsSystemWide(Context mContext) {
        // Falls back to the default_pref_hide_apps_system_wide bool resource when unset.
        boolean hidden = mContext.getResources().getBoolean(R.bool.default_pref_hide_apps_system_wide);
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(ThemePrefs.PREF_HIDE_APPS_SYSTEM_WIDE, hidden);
    }

    public static boolean isDrawerLabelTwoLines(Context mContext) {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("pref_drawer_display_label_as_two_lines", false);
    }

    public static int getDrawerGridRowSize(Context context) {
        // Same two-level fallback as the drawer column getters, ending in 0 when neither key is
        // stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(ThemePrefs.PREF_DRAWER_GRID_ROW_SIZE, getIntPreference(context, "pref_drawer_grid_row_sizepref_default_size"));
    }

    public static boolean isAppLibraryHiddenFromDrawer(Context context) {
        // True only when the app library is enabled and "open with drawer" is off; both default to
        // true, so an unset state returns false.
        boolean isAppLibraryEnable = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ThemePrefs.PREF_APP_LIBRARY_ENABLE, true);
        if(isAppLibraryEnable){
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
            isAppLibraryEnable = preferences.getBoolean(ThemePrefs.PREF_APP_LIBRARY_OPEN_WITH_DRAWER, true);
            if(!isAppLibraryEnable)
                return true;
        }
        return false;
    }

    public static boolean isAllAppsDisabled(Context context) {
        // Read through PreferenceHelper from the file named by getPrefsName rather than from the
        // default preferences.
        return PreferenceHelper.getInstance(context).getBoolean(PreferenceHelper.getPrefsName(context), ThemePrefs.PREF_DISABLE_ALLAPPS, false);
    }

    /**
     * This method and the ones after it that only forward to another getter return the same value
     * as their target; isMultiLineLabel reads the same key as isDrawerLabelTwoLines.
     */
    public static String getDrawerStyle(Context context) {
        return getDrawerSlideOrientation(context);
    }

    public static String getDrawerTheme(Context context) {
        return getDrawerBgColorStyle(context);
    }

    public static boolean isMultiLineLabel(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_drawer_display_label_as_two_lines", false);
    }

    public static int getIconTextColor(Context context) {
        return getDrawerIconLabelColor(context);
    }

    public static int getDrawerColumns(Context context) {
        return getDrawerGridColumnSize(context);
    }

    public static int getPortraitColumnCount(Context context) {
        return getDrawerGridColumnSize(context);
    }

    public static int getLandscapeColumnCount(Context context) {
        return getDrawerLandscapeGridColumnSize(context);
    }

    public static float getDrawerIconScale(Context context) {
        // Any orientation other than landscape, including undefined, uses the portrait scale.
        return context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE ? getDrawerIconScaleLand(context) : getDrawerIconScalePort(context);
    }

    public static String getStringPref(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static boolean useDarkText(Context context) {
        // The flag is stored as the string "true", not a boolean; any other value, or none, gives
        // false.
        return "true".equals(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_wallpaper_is_light", null));
    }

    public static boolean isCustomColorEnabled(Context context) {
        return isColorModeEnabled(context);
    }

    public static int getColorMode(Context context) {
        return getColorGuideBarChosen(context);
    }

    public static void setThemeApplyFinished(Context context, Boolean finished) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_theme_apply_finished", finished).apply();
    }

    public static String getIconShape(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(IconShapeSettings.PREF_ICON_SHAPE, "none");
    }

    public static boolean isIconShadowEnabled(Context context) {
        // Inverts the stored "hide shadow" setting, whose default comes from the
        // pref_def_desktop_hide_shadow bool resource.
        return !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_desktop_hide_shadow", context.getResources().getBoolean(R.bool.pref_def_desktop_hide_shadow));
    }

    public static boolean isNavBarTransparent(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_dock_navigation_bar_enable", false);
    }

    public static boolean isLibraryReloadPending(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_app_library_reload", false);
    }

    public static void refreshDrawerFolders(Context context) {
        // Always stores true, unlike toggleDrawerFolders, which inverts the current value.
        PreferenceHelper.getInstance(context).putBoolean(PreferenceHelper.getPrefsName(context), PREF_DRAWER_FOLDERS, true);
    }

    public static void setDrawerState(Context context, int state) {
        PreferenceHelper.getInstance(context).putInt(state, PreferenceHelper.getPrefsName(context), "pref_drawer_state");
    }

    public static void applyActivityTheme(Activity activity) {
        // Only switches to the dark style; with night mode off the activity keeps whatever theme
        // it already has. Call this before the activity inflates views, because setTheme does not
        // restyle views that already exist.
        if (isNightModeEnabled(activity)) {
            activity.setTheme(R.style.Launcher_Dark);
        }
    }

    public static String getContactsComponentPref(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_more_missed_contact_dock_default", "");
    }

    public static int getNightModeType(Context context) {
        // An unset type reads as 0.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_night_mode_type", 0);
    }
}
