/*
 * Saves the last ad result string in mix_ad_pref, and does nothing while the application context
 * is still null.
 */
package unnamed;

import android.content.Context;

public final class AdPrefs {
    public static void setLastResult(String result) {
        if (AdStats.appContext != null) {
            AdStats.appContext.getSharedPreferences("mix_ad_pref", Context.MODE_PRIVATE).edit().putString("last_result", result).apply();
        }
    }
}
