package unnamed;

import com.jallevia.launcher.LauncherSetting;

public final class SettingCallback {
    public final LauncherSetting setting;

    public SettingCallback(LauncherSetting setting) {
        this.setting = setting;
    }
}
