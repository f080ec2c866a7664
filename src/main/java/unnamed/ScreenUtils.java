/*
 * Screen helpers: a large-screen test on the smallest screen width, and a per-screen hidden flag
 * stored as a set of id strings in the default shared preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jallevia.launcher.Launcher;

import java.util.HashSet;
import java.util.Set;

public final class ScreenUtils {
    public static final int[] TMP_INT_ARRAY = new int[2];

    public static boolean isLargeScreen(Context context) {
        return isLargeScreen(context, context.getResources().getConfiguration().smallestScreenWidthDp);
    }

    public static boolean isLargeScreen(Context context, int smallestWidthDp) {
        // 600dp and up counts as large, so 600 is large and 599 is not.
        return smallestWidthDp >= 600;
    }

    public static void setScreenHidden(Launcher launcher, long screenId, boolean hidden) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(launcher);
        // The stored set is copied before editing, since the set getStringSet returns must not be
        // modified in place.
        Set<String> ids = new HashSet<>(prefs.getStringSet("pref_hidden_screen_ids", new HashSet<>()));
        // Adding an id already present, or removing one that is absent, leaves the set unchanged,
        // yet it is still written back.
        if (hidden) {
            ids.add(String.valueOf(screenId));
        } else {
            ids.remove(String.valueOf(screenId));
        }
        prefs.edit().putStringSet("pref_hidden_screen_ids", ids).apply();
    }
}
