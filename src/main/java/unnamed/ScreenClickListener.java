/*
 * On a click of the preference, asks the launcher settings to set up the toolbar for the given
 * screen, then returns false, so the click is not reported as handled and the framework's default
 * click handling still applies.
 */
package unnamed;

import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.jallevia.launcher.LauncherSetting;

public final class ScreenClickListener implements Preference.OnPreferenceClickListener {
    public final LauncherSetting setting;
    public final PreferenceScreen screen;
    public final int kind;

    public ScreenClickListener(LauncherSetting setting, PreferenceScreen screen, int kind) {
        this.setting = setting;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        this.setting.setupDialogToolbar(this.screen);
        return false;
    }
}
