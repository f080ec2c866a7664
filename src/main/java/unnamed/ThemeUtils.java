/*
 * Static helpers for the theme store and the launcher: opening and applying themes, saving
 * wallpaper lists to the default shared preferences with an optional in-app broadcast, clamping,
 * null-tolerant emptiness checks, and reading theme attributes with fallbacks. The theme package
 * itself is read and written through ThemeHelper.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import com.jallevia.launcher.guide.QuickSettingActivity;
import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.ThemeApplyActivity;
import java.util.Collection;
import java.util.Map;

public final class ThemeUtils {

    public static int getDialogTheme(Context context) {
        // The context is not consulted; every caller gets the same platform alert dialog style.
        return android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }

    public static void openTheme(Context context, ThemeItem themeItem) {
        Intent intent = new Intent(context, ThemeApplyActivity.class);
        intent.putExtra("theme_data", themeItem);
        // Starting an activity from a non-Activity context, such as a service or the application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static float clamp(float value, float min, float max) {
        // A value below min gives min; otherwise the result is the smaller of value and max. So
        // clamp(5, 0, 3) is 3 and clamp(-1, 0, 3) is 0. A float NaN compares false against min and
        // comes back as NaN.
        return value < min ? min : Math.min(value, max);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static void applyIconTheme(Context context, String packageName) {
        ThemeHelper.setThemePackageName(context, packageName);
    }

    public static void applyTheme(QuickSettingActivity activity) {
        activity.isThemeSelecting = false;
        if (activity.progressView != null) {
            activity.progressView.setVisibility(View.GONE);
        }
        // Sends the user to this app's own home activity, restricted by setPackage, then finishes
        // the activity so that back does not return to it.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setPackage(activity.getPackageName());
        activity.startActivity(home);
        activity.finish();
    }

    public static void updateMineWallpapers(Context context, String data, boolean notify) {
        saveWallpaperData(context, "mine_wallpaper_data", data, notify ? "action_mine_data_change" : null);
    }

    public static void updateFavoriteWallpapers(Context context, String data, boolean notify) {
        saveWallpaperData(context, "favorite_wallpaper_data", data, notify ? "action_favorite_data_change" : null);
    }

    private static void saveWallpaperData(Context context, String key, String data, String action) {
        // Null data leaves the stored value untouched and sends no broadcast. apply() writes
        // asynchronously. The broadcast goes out only when notify was true, is limited to this
        // package and carries the same data string.
        if (data == null) {
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, data).apply();
        if (action != null) {
            context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()).putExtra("extra_wallpaper_data", data));
        }
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Map map) {
        return map != null && !map.isEmpty();
    }

    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        // Falls back to the default unless the attribute resolves to a string-typed value that
        // carries a resource id; that id is then loaded as an interpolator.
        if (!context.getTheme().resolveAttribute(attr, value, true) || value.type != TypedValue.TYPE_STRING || value.resourceId == 0) {
            return defaultInterpolator;
        }
        return AnimationUtils.loadInterpolator(context, value.resourceId);
    }

    public static int resolveInteger(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        // Only decimal integers count; a hex value or any other type returns defaultValue.
        if (!context.getTheme().resolveAttribute(attr, value, true) || value.type != TypedValue.TYPE_INT_DEC) {
            return defaultValue;
        }
        return value.data;
    }

    public static String getThemePackage(Context context) {
        String packageName = ThemeHelper.getThemePackageName(context);
        return packageName == null ? "" : packageName;
    }

    public static boolean isThemeApplied(Context context) {
        String packageName = ThemeHelper.getThemePackageName(context);
        // False for a null or empty package and for the one package name listed here; any other
        // stored name counts as applied.
        return !TextUtils.isEmpty(packageName) && !TextUtils.equals(packageName, "com.oro.launcher.Native");
    }
}
