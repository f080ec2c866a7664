/*
 * Handles switch changes in the control-center panel, with action choosing the switch: 0 toggles
 * silent mode (do not disturb), 1 toggles the night-mode preference, and any other value toggles
 * automatic screen brightness. Silent-mode state and the saved system volume live in the private
 * preferences file pref_control_center_prefernce. This is why the volume stored when silencing
 * begins is the one restored when it ends.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.model.x.launcher.R;

public final class ControlCenterToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final ControlCenterPanel panel;

    public ControlCenterToggleListener(ControlCenterPanel panel, int action) {
        this.action = action;
        this.panel = panel;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.action;
        ControlCenterPanel panel = this.panel;
        switch (i) {
            case 0:
                AudioManager systemService = (AudioManager) panel.context.getSystemService("audio");
                // Without notification-policy access nothing is changed. The switch is turned back
                // off, the access settings screen opens as a new task, the panel closes and a
                // toast explains, and no preference is written.
                if (!((NotificationManager) panel.context.getSystemService("notification")).isNotificationPolicyAccessGranted()) {
                    panel.doNotDisturbSwitch.setChecked(false);
                    Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AudioAppLauncher.startActivitySafely(panel.context, intent);
                    panel.closePanel();
                    Toast.makeText(panel.context, R.string.donotdisturb_permission_toast, Toast.LENGTH_LONG).show();
                    return;
                }
                if (isChecked) {
                    panel.context.getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE).edit().putBoolean("pref_not_disturb_ios", isChecked).commit();
                    // Ringer mode 0 is silent. The system stream (1) volume is saved only when the
                    // ringer is not already silent, so enabling twice cannot overwrite the saved
                    // level with 0. For example, at volume 5 the value 5 is stored and later
                    // restored.
                    if (systemService.getRingerMode() != 0) {
                        panel.context.getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE).edit().putInt("pref_system_volume_ios", systemService.getStreamVolume(1)).commit();
                        systemService.setRingerMode(0);
                        // Turns vibration off for the ringer (vibrate type 0, setting 0).
                        systemService.setVibrateSetting(0, 0);
                    }
                    panel.showTip(R.string.Silent_mode_On, true);
                    return;
                }
                panel.context.getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE).edit().putBoolean("pref_not_disturb_ios", isChecked).commit();
                // Mode 2 is normal ringing. The saved volume is put back without showing any UI
                // (flags 0), and falls back to 0 if none was ever saved.
                systemService.setRingerMode(2);
                systemService.setStreamVolume(1, panel.context.getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE).getInt("pref_system_volume_ios", 0), 0);
                panel.showTip(R.string.Silent_mode_Off, true);
                return;
            case 1:
                if (isChecked) {
                    // Both branches set pref_need_to_enable_night_mode to true. Only the
                    // night-mode flag in the default preferences follows the switch, and the
                    // panel's nightModeChanged flag is raised in both cases.
                    panel.context.getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE).edit().putBoolean("pref_need_to_enable_night_mode", true).commit();
                    PreferenceManager.getDefaultSharedPreferences(panel.context).edit().putBoolean("pref_night_mode_enable", true).commit();
                } else {
                    panel.context.getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE).edit().putBoolean("pref_need_to_enable_night_mode", true).commit();
                    PreferenceManager.getDefaultSharedPreferences(panel.context).edit().putBoolean("pref_night_mode_enable", false).commit();
                }
                panel.nightModeChanged = true;
                return;
            default:
                if (isChecked) {
                    // Brightness mode 1 is automatic and 0 is manual. Writing this system setting
                    // needs the write-settings permission.
                    Settings.System.putInt(panel.getContext().getContentResolver(), "screen_brightness_mode", 1);
                    return;
                } else {
                    Settings.System.putInt(panel.getContext().getContentResolver(), "screen_brightness_mode", 0);
                    return;
                }
        }
    }
}
