package unnamed;

import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.jallevia.launcher.LauncherSetting;

/**
 * Opening the "home screen style" screen: its dialog gets the settings toolbar, and the screen
 * then opens as usual.
 */
public final class HomeStyleClickListener implements Preference.OnPreferenceClickListener {
    public final LauncherSetting setting;
    public final PreferenceScreen screen;

    public HomeStyleClickListener(LauncherSetting setting, PreferenceScreen screen) {
        this.setting = setting;
        this.screen = screen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        this.setting.setupDialogToolbar(this.screen);
        return false;
    }
}
