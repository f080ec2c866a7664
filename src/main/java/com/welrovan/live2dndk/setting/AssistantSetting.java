/*
 * Reads assistant settings from the default SharedPreferences under fixed keys. Defaults when
 * unset: assistant off, GIF mode off, touch on and an empty current value. Each call fetches the
 * preferences again, and nothing here writes them.
 */
package com.welrovan.live2dndk.setting;

import android.content.Context;
import android.preference.PreferenceManager;

public final class AssistantSetting {
    public static boolean getPrefEnableAssistant(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_enable_assistant", false);
    }

    public static boolean getPrefAssistantIsGif(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_assistant_is_gif", false);
    }

    public static String getPrefAssistantCurrent(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("pref_assistant_current", "");
    }

    public static boolean getPrefEnableAssistantTouch(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_enable_assistant_touch", true);
    }
}
