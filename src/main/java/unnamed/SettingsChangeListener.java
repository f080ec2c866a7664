/*
 * Reacts to changes of two launcher preferences selected by mode. Mode 0 stops a switch from
 * turning on while the control center is enabled, unchecking the control center preference and
 * noting it as the pending switch instead. Any other mode flags launcher settings as changed and
 * enables or disables the folder preview background preference depending on whether the new value
 * is "clip".
 */
package unnamed;

import android.preference.Preference;
import android.text.TextUtils;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;

public final class SettingsChangeListener implements Preference.OnPreferenceChangeListener {
    /**
     * 0 for the boolean switch; any other value for the preference whose value is compared with
     * "clip".
     */
    public final int mode;
    public final LauncherSetting settings;

    public SettingsChangeListener(LauncherSetting launcherSetting, int mode) {
        this.mode = mode;
        this.settings = launcherSetting;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        boolean z = true;
        switch (this.mode) {
            case 0:
                // Needs a Boolean value. The change is refused only when the new value is true and
                // the control center is enabled; turning the switch off is always accepted.
                if (!(((Boolean) obj).booleanValue() && ThemePrefs.isControlCenterEnabled(this.settings))) {
                    return true;
                }
                this.settings.launcherControlCenterPref.setChecked(false);
                this.settings.pendingSwitch = this.settings.launcherControlCenterPref;
                // Refusing the change keeps the preference's previous value, while the control
                // center preference has already been unchecked.
                return false;
            default:
                // In other modes, the folder preview background is enabled for every value except
                // "clip", the home is rebuilt on return, and the change is always accepted.
                Launcher.settingsChanged = true;
                if (!TextUtils.equals(String.valueOf(obj), "clip")) {
                    // The background preference may be null, so both branches check it first.
                    if (this.settings.folderPreviewBackgroundPref != null) {
                        this.settings.folderPreviewBackgroundPref.setEnabled(true);
                    }
                } else {
                    if (this.settings.folderPreviewBackgroundPref != null) {
                        this.settings.folderPreviewBackgroundPref.setEnabled(false);
                    }
                }
                return z;
        }
    }
}
