/*
 * Records theme store events by logging each name and incrementing a counter stored under that
 * name in a private preferences file. a and onEvent pass the name through unchanged, while b
 * prefixes it, so b(context, "apply") counts under "theme_apply".
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class MobclickThemeReceiver {
    public static final String TAG = "ThemeEvent";

    public static void logEvent(Context context, String event) {
        Log.i(TAG, event);
        SharedPreferences prefs = context.getSharedPreferences("theme_store_events", Context.MODE_PRIVATE);
        // An event seen for the first time reads the default of 0 and stores 1.
        prefs.edit().putInt(event, prefs.getInt(event, 0) + 1).apply();
    }

    public static void a(Context context, String event) {
        logEvent(context, event);
    }

    public static void b(Context context, String event) {
        logEvent(context, "theme_" + event);
    }

    public static void onEvent(Context context, String event) {
        logEvent(context, event);
    }
}
