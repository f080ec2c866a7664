/*
 * Deferred refresh of the settings activity. Kind 0 rebuilds the options menu, and any other kind
 * redraws the whole window. Once the activity is finishing, it does nothing.
 */
package unnamed;

import com.jallevia.launcher.LauncherSetting;

public final class SettingRunnable implements Runnable {
    public final LauncherSetting setting;
    public final int kind;

    public SettingRunnable(LauncherSetting setting, int kind) {
        this.setting = setting;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.setting.isFinishing()) {
            return;
        }
        switch (this.kind) {
            case 0:
                this.setting.invalidateOptionsMenu();
                return;
            default:
                this.setting.getWindow().getDecorView().invalidate();
                return;
        }
    }
}
