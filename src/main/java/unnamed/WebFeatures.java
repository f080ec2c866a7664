/*
 * Static helpers that build launcher intents and read one feature switch from default shared
 * preferences.
 */
package unnamed;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.model.x.launcher.R;

public final class WebFeatures {
    public static Intent componentIntent(String packageName, String className) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(packageName, className));
        // setFlags replaces any existing flags. NEW_TASK with RESET_TASK_IF_NEEDED starts the app
        // the way a launcher icon does, bringing an existing task forward.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

    public static Intent webSearchIntent(Context context) {
        // A global-search intent that needs NEW_TASK so it can be started from a non-Activity
        // context.
        Intent intent = new Intent(SearchManager.INTENT_ACTION_GLOBAL_SEARCH);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static boolean isOverlayServiceEnabled(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // True if either pref is on. The control-center pref falls back to the
        // enable_launcher_control_center resource when unset, while the notification-center pref
        // falls back to false.
        return prefs.getBoolean("pref_enable_notification_center", false)
                || prefs.getBoolean("pref_launcher_control_center", context.getResources().getBoolean(R.bool.enable_launcher_control_center));
    }
}
