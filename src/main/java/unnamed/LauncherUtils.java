package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.ViewGroup;

/**
 * The launcher's helpers under the name the settings and home screen call them by; most are
 * FeatureChecks' own.
 */
public abstract class LauncherUtils extends FeatureChecks {
    public static void warmupWallpaper(Context context, Resources res, int resId) {
        setWallpaperFromResource(context, res, resId);
    }

    public static void setWallpaper(Context context, Resources res, int resId) {
        setWallpaperFromResource(context, res, resId);
    }

    public static boolean useTabletLayout(Context context) {
        return AppCategorizer.isTabletLayout(context);
    }

    public static boolean isFeatureUnlocked(Context context) {
        return isUnlockFeatureUnlocked(context);
    }

    public static boolean isFeatureAllowed(Context context) {
        return isUnlockFeatureUnlocked(context);
    }

    public static Intent createComponentIntent(String packageName, String className) {
        return createLauncherIntent(packageName, className);
    }

    public static Intent buildComponentIntent(String packageName, String className) {
        return createLauncherIntent(packageName, className);
    }

    /**
     * Shows the loading ad over the activity's whole window.
     */
    public static boolean showLoadingAd(Activity activity, Object anchor) {
        return showLoadingAd(activity, (ViewGroup) activity.getWindow().getDecorView());
    }

    /**
     * Opens the share sheet for the app.
     */
    public static void openDefaultAction(Activity activity) {
        shareApp(activity);
    }

    /**
     * Opens the system screen where the user picks the default home app.
     */
    public static void openHomeSettings(Activity activity) {
        if (!startActivitySafely(activity, new Intent("android.settings.HOME_SETTINGS"))) {
            startActivitySafely(activity, new Intent("android.settings.SETTINGS"));
        }
    }
}
