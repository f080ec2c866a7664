/*
 * load caches the recommend flag from default shared preferences in a static field; the other
 * helpers read the app's label and version name from the package manager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

/**
 * Whether the settings screen recommends the lite launcher, and the names shown in that
 * recommendation.
 */
public class ViewPropertyCompat {
    public static boolean isRecommendEnabled;

    public static void set(ComposerScope composer, Object setter, Object value) {
    }

    public static void load(Context context) {
        // Defaults to true when unset; until load runs, isRecommendEnabled stays at its Java
        // default of false.
        isRecommendEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_xlite_recommend_enabled", true);
    }

    public static String getAppLabel(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to an empty string if the app's own package lookup fails.
            return "";
        }
    }
}
