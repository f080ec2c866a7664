/*
 * Stores each change to a two-state preference straight into the default shared preferences under
 * the preference's own key, then returns true so the framework accepts the change as well.
 */
package unnamed;

import android.preference.Preference;
import android.preference.PreferenceManager;

import com.jallevia.launcher.DrawerPrefActivity;

public final class SettingChangeListener implements Preference.OnPreferenceChangeListener {
    public final int kind;
    public final DrawerPrefActivity activity;

    public SettingChangeListener(int kind, DrawerPrefActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue is cast to Boolean, so only two-state preferences fit here; any other value
        // type throws ClassCastException.
        PreferenceManager.getDefaultSharedPreferences(this.activity).edit().putBoolean(preference.getKey(), (Boolean) newValue).apply();
        return true;
    }
}
