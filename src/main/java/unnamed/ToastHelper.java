/*
 * Saves the subscription flag with commit(), which writes synchronously on the calling thread,
 * unlike apply().
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public final class ToastHelper {
    public static void setProUser(Context context, boolean subscribed) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_subscribed", subscribed).commit();
    }
}
