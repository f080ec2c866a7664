/*
 * On any broadcast it gets, this receiver rebuilds the settings activity by recreating it, unless
 * that activity is already finishing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jallevia.launcher.LauncherSetting;

public final class SettingChangeReceiver extends BroadcastReceiver {
    public final LauncherSetting setting;

    public SettingChangeReceiver(LauncherSetting setting) {
        this.setting = setting;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Recreating an activity that is finishing would restart a screen that is going away.
        if (!this.setting.isFinishing()) {
            this.setting.recreate();
        }
    }
}
