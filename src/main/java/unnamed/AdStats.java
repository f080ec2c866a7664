/*
 * Counts ad events by name in the private ad_stats preferences, using the application instance
 * read when the class initializes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import com.jallevia.launcher.LauncherApplication;

public final class AdStats {
    public static final Context appContext = LauncherApplication.instance;

    public static void report(Context context, String event) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("ad_stats", Context.MODE_PRIVATE);
        // Read, add one, write: an unseen event starts at 0 and becomes 1. Apply saves
        // asynchronously.
        prefs.edit().putInt(event, prefs.getInt(event, 0) + 1).apply();
    }

    public static void recordSeconds(String seconds) {
        // For example, "3" is counted under ad_load_seconds_3.
        report(appContext, "ad_load_seconds_" + seconds);
    }
}
