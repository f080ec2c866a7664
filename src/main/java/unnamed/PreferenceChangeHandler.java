package unnamed;

import android.preference.Preference;

import com.jallevia.launcher.AppsCustomizeTabHost;

/**
 * The drawer's sort choice, as the drawer menu's Sort apps takes it: saves the new order, shows or
 * hides the color guide and the search keyboard, and reloads the drawer's apps in it.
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
        return new PreferenceChangeHandler3(this.tabHost, 0).onPreferenceChange(preference, newValue);
    }
}
