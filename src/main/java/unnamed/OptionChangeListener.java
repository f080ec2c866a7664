package unnamed;

import android.preference.Preference;

import com.jallevia.launcher.DrawerPrefActivity;
import com.jallevia.launcher.Launcher;

/**
 * Marks the launcher for a rebuild when a drawer setting changes; kind 3 also stores the drawer
 * transition animation picked.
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
        if (this.kind == 3) {
            PreferenceHelper.with(this.activity).putString(PreferenceHelper.getPrefsName(this.activity), "pref_drawer_transition_animation", (String) newValue);
        }
        Launcher.settingsChanged = true;
        return true;
    }
}
