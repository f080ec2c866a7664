/*
 * Handles clicks on the settings preferences with one listener class, where the action id given at
 * construction picks a branch of onPreferenceClick. Each branch uses the LauncherSetting activity
 * to start an activity, show a dialog or open a store page. Most branches return false, which
 * leaves the click to the preference's default handling. Ids 13, 14 and 15 return true to mark the
 * click handled, and so does 16 when the debug overlay is on. showScanFontDialog serves id 6 and
 * shows its dialog before it starts the font scan that fills it in.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.SearchStyleActivity;
import com.jallevia.launcher.locker.UnlockPatternActivity;
import com.jallevia.launcher.setting.dock.DockBgSettingActivity;
import com.jallevia.launcher.setting.pref.CommonSecurityAndPrivacyPrefActivity;
import com.jallevia.launcher.setting.pref.LibrarySettingActivity;
import com.jallevia.launcher.util.HelpActivity;

import java.io.File;

import settings.AllSupportAudioAppActivity;

public final class PrefClickListener implements Preference.OnPreferenceClickListener {
    /**
     * Selects the branch of onPreferenceClick. Any value outside 0 to 16 falls to the default
     * branch.
     */
    public final int actionId;
    /**
     * Activity used as the context, and the owner of the preferences and the backup list that the
     * branches touch.
     */
    public final LauncherSetting settings;

    public PrefClickListener(LauncherSetting settings, int i) {
        this.actionId = i;
        this.settings = settings;
    }

    /**
     * Shows a dialog with a package label and a count that starts at 0. It then starts
     * FontManager's asynchronous scan with a callback that holds both text views and the dialog,
     * so results are written into the dialog on screen. The cancel button and the dismiss listener
     * both receive the FontManager.
     */
    public void showScanFontDialog() {
        LauncherSetting launcherSetting = this.settings;
        View dialogView = launcherSetting.getLayoutInflater().inflate(R.layout.theme_scan_font_dialog, null);
        final TextView scanFontPkgView = (TextView) dialogView.findViewById(R.id.theme_scan_font_pakge);
        final TextView scanFontCountView = (TextView) dialogView.findViewById(R.id.theme_scan_font_count);
        scanFontCountView.setText(launcherSetting.getString(R.string.pref_theme_scan_font_count, 0));
        FontManager fontManager = FontManager.getInstance();
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(launcherSetting, 0);
        alertDialogBuilder.setTitle(R.string.pref_theme_scan_font_title);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setNegativeButton(R.string.cancel, new DismissClickListener(3, fontManager));
        alertDialogBuilder.params.onDismissListener = new DismissFlagListener(fontManager);
        // Shown before the scan starts, so the callback is handed the dialog already on screen.
        final AlertDialog2 dialog = alertDialogBuilder.show();
        fontManager.initAsync(launcherSetting, new ScanFontCallback(this, scanFontPkgView, scanFontCountView, dialog));
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        int action = this.actionId;
        LauncherSetting launcherSetting = this.settings;
        switch (action) {
            case 0: {
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                ClockPrefs.open(launcherSetting);
                return false;
            }
            case 1: {
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                String path = HiddenAppsStore.getStoragePath();
                // Lists the backups folder under the storage path. File.listFiles yields null when
                // that path is missing or isn't a directory, and the branch then ends without a
                // dialog.
                launcherSetting.backupFiles = new File(path.concat("/backups".concat("/"))).listFiles();
                File[] files = launcherSetting.backupFiles;
                if (files == null) {
                    return false;
                }
                // Sort backups, newest first
                for (int i = 1; i < files.length; i++) {
                    // Selection sort by lastModified, descending: pass i moves the newest file
                    // among positions i-1 to the end into position i-1. For times [1, 3, 2], pass
                    // 1 swaps to [3, 1, 2] and pass 2 swaps to [3, 2, 1].
                    for (int j = i; j < files.length; j++) {
                        File file = files[i - 1];
                        if (file.lastModified() < files[j].lastModified()) {
                            File previous = files[i - 1];
                            files[i - 1] = files[j];
                            files[j] = previous;
                        }
                    }
                }
                // files and backupFiles are the same array, so the sort above has already
                // reordered launcherSetting.backupFiles, and dialog item k names backupFiles[k].
                File[] backupFiles = launcherSetting.backupFiles;
                String[] names = new String[backupFiles.length];
                int length = backupFiles.length;
                for (int k = 0; k < length; k++) {
                    String name = files[k].getName();
                    names[k] = name;
                }
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(launcherSetting, 0);
                alertDialogBuilder.setTitle(R.string.pref_more_restore_title);
                alertDialogBuilder.params.items = names;
                alertDialogBuilder.params.itemClickListener = new BackupRestoreListener(launcherSetting, 1);
                alertDialogBuilder.show();
                return false;
            }
            case 2: {
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                // Ids 2 and 3 run the same app chooser for whichever preference was clicked.
                LauncherSetting.openAppChooser(launcherSetting, preference);
                return false;
            }
            case 3: {
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                LauncherSetting.openAppChooser(launcherSetting, preference);
                return false;
            }
            case 4: {
                // Passes the current night-mode setting to the audio app list under the isDark
                // extra.
                Boolean isNightModeEnabled = ThemePrefs.isNightModeEnabled(launcherSetting);
                Intent intent = new Intent(launcherSetting, (Class<?>) AllSupportAudioAppActivity.class);
                intent.putExtra("isDark", isNightModeEnabled);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launcherSetting.startActivity(intent);
                return false;
            }
            case 5:
                KKStoreTabHostActivity.launchStore(launcherSetting, "MINE", 1, true);
                return false;
            case 6: {
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                // The font scan dialog opens only when the premium check passes. Any exception
                // while building or showing it is swallowed.
                if (LauncherUtils.checkPremiumAndPrompt(launcherSetting)) {
                    try {
                        showScanFontDialog();
                        return false;
                    } catch (Exception e) {
                        return false;
                    }
                }
                return false;
            }
            case 7: {
                int initialState = DockBgSettingActivity.initialState;
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(launcherSetting, (Class<?>) DockBgSettingActivity.class));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // A failure to start the dock background screen is ignored.
                    launcherSetting.startActivity(intent);
                    return false;
                } catch (Exception e) {
                    return false;
                }
            }
            case 8: {
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                Intent intent = new Intent(launcherSetting, (Class<?>) HelpActivity.class);
                intent.putExtra("show_or_hide_title", 101);
                intent.putExtra("switch_webview_select", 201);
                launcherSetting.startActivity(intent);
                return false;
            }
            case 9:
                // Request code 1111 identifies this launch when the search style result comes back
                // to LauncherSetting.onActivityResult.
                launcherSetting.startActivityForResult(new Intent(launcherSetting, (Class<?>) SearchStyleActivity.class), 1111);
                return false;
            case 10: {
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                // When the box reads checked, a confirmation dialog is shown and the box is
                // unchecked at once, without waiting for an answer; the confirm listener receives
                // both preferences. When the box reads unchecked, the dark-icon preference is
                // re-enabled if it exists.
                if (launcherSetting.hideNotificationBarPref.isChecked()) {
                    CheckBoxPreference notificationBarPref = launcherSetting.hideNotificationBarPref;
                    CheckBoxPreference darkIconPref = launcherSetting.darkIconPref;
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(launcherSetting, 0);
                    alertDialogBuilder.setTitle(R.string.notice);
                    alertDialogBuilder.setMessage(R.string.pref_notices_dialog_content);
                    alertDialogBuilder.setPositiveButton(R.string.confirm, new IconDeleteListener(launcherSetting, notificationBarPref, darkIconPref, 1));
                    alertDialogBuilder.setNegativeButton(R.string.cancel, null);
                    alertDialogBuilder.show();
                    launcherSetting.hideNotificationBarPref.setChecked(false);
                } else {
                    Preference darkIconPreference = launcherSetting.darkIconPref;
                    if (darkIconPreference != null) {
                        darkIconPreference.setEnabled(true);
                    }
                }
                return false;
            }
            case 11: {
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(launcherSetting, 0);
                alertDialogBuilder.setTitle(R.string.pref_desktop_text_size_title);
                alertDialogBuilder.setLayout(R.layout.pref_seekbar_drawericonsize);
                alertDialogBuilder.setPositiveButton(R.string.confirm, new IconSizeDialogListener(launcherSetting, launcherSetting, 1));
                alertDialogBuilder.setNegativeButton(R.string.cancel, null);
                // The seek bar is looked up through the shown dialog's decor view, and set up only
                // if that view exists.
                View decorView = alertDialogBuilder.show().getWindow().getDecorView();
                if (decorView != null) {
                    SeekBar seekBar = (SeekBar) decorView.findViewById(R.id.drawerIconSizeseekBar);
                    seekBar.setProgressDrawable(launcherSetting.getDrawable(R.drawable.seekbar_nine_background));
                    // Starts the bar at the stored desktop text size scaled by 100. For example,
                    // 1.0 becomes 100 before valueToProgress maps it onto the bar.
                    seekBar.setProgress(LauncherSetting.valueToProgress(seekBar, (int) (ThemePrefs.getDesktopTextSize(launcherSetting) * 100.0f)));
                    seekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(5, launcherSetting));
                }
                return false;
            }
            case 12: {
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                // Premium users only get a toast; everyone else is passed to PrimeHelper.start.
                if (launcherSetting.isPremium) {
                    Toast.makeText(launcherSetting, R.string.prime_user, Toast.LENGTH_SHORT).show();
                } else {
                    PrimeHelper.start(launcherSetting);
                }
                return false;
            }
            case 13: {
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                try {
                    // Opens the system Settings screen in a new task. If no activity handles it,
                    // the exception is dropped and the click still counts as handled.
                    Intent intent = new Intent("android.settings.SETTINGS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    launcherSetting.startActivity(intent);
                } catch (Exception e) {
                    e.getMessage();
                }
                return true;
            }
            case 14: {
                // Goes to PrimeHelper.start without the premium check that id 12 makes.
                PrimeHelper.start(launcherSetting);
                return true;
            }
            case 15:
                try {
                    // A launch failure is only printed; the click is reported as handled either
                    // way.
                    launcherSetting.startActivity(new Intent(launcherSetting, (Class<?>) LibrarySettingActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            case 16: {
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                AppLogger.instance.log("LauncherSetting");
                AnimatorPair.prepare();
                // With the debug overlay flag set, the privacy screen opens directly. Otherwise a
                // saved unlock pattern must be entered first under request code 1102, and with no
                // pattern saved a dialog opens with code 101.
                if (LauncherUtilities.isDebugOverlay) {
                    CommonSecurityAndPrivacyPrefActivity.start(launcherSetting);
                    return true;
                } else if (!TextUtils.isEmpty(ThemePrefs.getUnlockPattern(launcherSetting))) {
                    UnlockPatternActivity.startUnlockPattern(launcherSetting, 1102, null, null);
                    return false;
                } else {
                    LauncherSetting.showSecurityPrivacyDialog(launcherSetting, 101);
                    return false;
                }
            }
            default: {
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                // Every id not matched above, including negative ones, ends here.
                LauncherUtils.openDefaultAction(launcherSetting);
                return false;
            }
        }
    }
}
