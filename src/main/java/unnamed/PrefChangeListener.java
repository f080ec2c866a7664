package unnamed;

import android.preference.Preference;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;

/**
 * Reacts to settings changes before they are saved. Kind 0 (control center), kind 1 (folder
 * preview background and background colour) and kind 4 (labels on two lines) ask the launcher to
 * rebuild when it is shown again; kind 2 applies the new dock icon count to the grid at once; kind
 * 3, turning on "default launcher", opens the system chooser instead of saving, since only the
 * system decides.
 */
public final class PrefChangeListener implements Preference.OnPreferenceChangeListener {
    public final LauncherSetting activity;
    public final int kind;

    public PrefChangeListener(LauncherSetting activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (this.kind) {
            case 2:
                this.activity.gridConfig.numDockIcons = Integer.parseInt(String.valueOf(newValue));
                Launcher.themeChanged = true;
                return true;
            case 3:
                if (Boolean.TRUE.equals(newValue)) {
                    LauncherUtils.openHomeSettings(this.activity);
                }
                return false;
            default:
                Launcher.themeChanged = true;
                return true;
        }
    }
}
