package unnamed;

import com.jallevia.launcher.LauncherSetting;

/**
 * Ties a settings row to the settings screen showing it, for rows that open guides over it.
 */
public final class LauncherSettingHolder {
    public final LauncherSetting launcherSetting;

    public LauncherSettingHolder(LauncherSetting launcherSetting) {
        this.launcherSetting = launcherSetting;
    }
}
