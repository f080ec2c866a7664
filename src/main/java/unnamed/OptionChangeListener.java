package unnamed;

import android.preference.Preference;

import com.jallevia.launcher.DrawerPrefActivity;

/**
 * Stores the drawer transition animation picked in the drawer settings.
 */
public final class OptionChangeListener implements Preference.OnPreferenceChangeListener {
    public final DrawerPrefActivity activity;
    public final int kind;

    public OptionChangeListener(DrawerPrefActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        PreferenceHelper.with(this.activity).putString(PreferenceHelper.getPrefsName(this.activity), "pref_drawer_transition_animation", (String) newValue);
        return true;
    }
}
