/*
 * Routes preference clicks on the launcher settings screen to one of twelve branches picked by the
 * action code fixed at construction. The branches handle restoring defaults, exiting the launcher,
 * app choosing, a premium check, the dark status-bar icon setting, the market page, a restart
 * flag, rating, and the drawer, badge and sidebar screens. The boolean returned tells Preference
 * whether the click counts as handled.
 */
package unnamed;

import android.content.Intent;
import android.preference.Preference;

import com.midelor.launcherguide.HomeReset;
import com.model.x.launcher.R;
import com.jallevia.launcher.DrawerPrefActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.notificationbadge.DefaultBadgeAppsActivity;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;

public final class SettingClickListener implements Preference.OnPreferenceClickListener {
    public final int action;
    public final LauncherSetting settings;

    public SettingClickListener(LauncherSetting settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        boolean unused = LauncherSetting.sUnusedFlag;
        switch (action) {
            case 0: {
                AlertDialogBuilder builder =
                        new AlertDialogBuilder(settings, 0);
                builder.setTitle(R.string.restore_default_title);
                builder.setMessage(R.string.restore_dialog_msg);
                // The confirm button gets a DialogClickListener with code 3 and the settings
                // activity. Cancel has no listener, so it just dismisses the dialog.
                builder.setPositiveButton(R.string.confirm, new DialogClickListener(3, settings))
                        .setNegativeButton(R.string.cancel, null).show();
                return false;
            }
            case 1: {
                // setPackage limits delivery of the broadcast to the named package.
                Intent intent = new Intent("com.model.x.launcher.broadcast.action_exit_launcher");
                intent.setPackage("com.model.x.launcher");
                settings.sendBroadcast(intent);
                // HomeReset runs only when this app is the default launcher, and before the
                // activity finishes.
                if (LauncherSetting.isDefaultLauncher(settings)) {
                    HomeReset.reset(settings);
                }
                settings.finish();
                return false;
            }
            case 2: {
                LauncherSetting.openAppChooser(settings, preference);
                return false;
            }
            case 3: {
                LauncherSetting.openAppChooser(settings, preference);
                return false;
            }
            case 4: {
                // The inverted result means the click counts as handled only when
                // checkPremiumAndPrompt returns false.
                return !FeatureChecks.checkPremiumAndPrompt(settings);
            }
            case 5: {
                // The stored value mirrors darkIconPref's checked state at click time, saved under
                // pref_desktop_status_dark_icon in the file named by getPrefsName.
                if (settings.darkIconPref.isChecked()) {
                    PreferenceHelper.getInstance(settings).putBoolean(
                            PreferenceHelper.getPrefsName(settings),
                            "pref_desktop_status_dark_icon",
                            true);
                } else {
                    PreferenceHelper.getInstance(settings).putBoolean(
                            PreferenceHelper.getPrefsName(settings),
                            "pref_desktop_status_dark_icon",
                            false);
                }
                return false;
            }
            case 6: {
                FeatureChecks.openMarketPage(settings, settings.getPackageName());
                return true;
            }
            case 7: {
                // Only the static flag is set and settings is closed; no restart is started here.
                Launcher.restartPending = true;
                settings.finish();
                return true;
            }
            case 8: {
                // A failed start is caught and its stack trace printed, so the click still returns
                // true.
                try {
                    settings.startActivity(
                            new Intent(settings, DrawerPrefActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            case 9: {
                LauncherSetting.rateApp(settings);
                return false;
            }
            case 10: {
                int count = DefaultBadgeAppsActivity.initialCount;
                settings.startActivity(
                        new Intent(settings, DefaultBadgeAppsActivity.class));
                return false;
            }
            default: {
                int i = SidebarEditActivity.INITIAL_VALUE;
                Intent intent = new Intent(
                        settings,
                        SidebarEditActivity.class);
                // The sidebar editor is always opened with isDark set to false.
                intent.putExtra("isDark", false);
                settings.startActivity(intent);
                return true;
            }
        }
    }
}
