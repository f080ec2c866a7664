package unnamed;

import android.content.Intent;
import android.preference.Preference;

import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.setting.sub.CustomSwitchPreference;
import com.jallevia.notificationtoolbar.OverlayService;

/**
 * Turns the notification center on or off. Turning it on needs the overlay permission: while it
 * is missing the prompt is shown and the switch waits in pendingSwitch until it is granted.
 */
public final class NotificationCenterChangeListener implements Preference.OnPreferenceChangeListener {
    public final LauncherSetting setting;
    public final Preference preference;
    public final int kind;

    public NotificationCenterChangeListener(LauncherSetting setting, Preference preference, int kind) {
        this.setting = setting;
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        LauncherSetting setting = this.setting;
        Intent service = new Intent(setting, OverlayService.class);
        if (!((Boolean) newValue)) {
            setting.stopService(service);
            return true;
        }
        if (LauncherSetting.requestOverlayPermission(setting)) {
            setting.pendingSwitch = (CustomSwitchPreference) this.preference;
            LauncherSetting.sPendingDefaultCheck = true;
            return false;
        }
        setting.startService(service);
        return true;
    }
}
