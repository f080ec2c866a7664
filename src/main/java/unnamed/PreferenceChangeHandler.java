package unnamed;

import android.preference.Preference;
import android.preference.PreferenceManager;

import com.jallevia.launcher.AppsCustomizeTabHost;

/**
 * The drawer's sort choice: saves the new order and reloads the drawer's apps in it.
 */
public final class PreferenceChangeHandler implements Preference.OnPreferenceChangeListener {
    public final int kind;
    public final AppsCustomizeTabHost tabHost;

    public PreferenceChangeHandler(int kind, AppsCustomizeTabHost tabHost) {
        this.kind = kind;
        this.tabHost = tabHost;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        PreferenceManager.getDefaultSharedPreferences(this.tabHost.getContext()).edit()
                .putString(ThemePrefs.PREF_APPS_SORT_NEW_SECOND, String.valueOf(newValue)).commit();
        if (this.tabHost.menuSpinnerHost != null) {
            this.tabHost.menuSpinnerHost.reloadApps();
        }
        return true;
    }
}
