/*
 * Click handler shared by many LauncherSetting preferences; the action code fixed at construction
 * picks what a click does. The actions open app choosers or the control-center controls screen.
 * They also show dialogs for folder grid size and for folder, dock and desktop icon scale, warn
 * about the default launcher, open the hidden-apps screens, or close settings. Every branch
 * returns false except action 9, which returns true.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.TwoStatePreference;
import android.text.TextUtils;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.ChoseAppsActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.locker.UnlockPatternActivity;

import settings.ControlCenterControlsSetting;

public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    /**
     * Chooses the branch in onPreferenceClick; codes 0 to 9 have their own cases, and any other
     * value takes the default branch.
     */
    public final int action;
    /**
     * Settings activity used as the context, the dialog owner, the activity launcher and the
     * target of finish.
     */
    public final LauncherSetting setting;

    public PreferenceClickListener(LauncherSetting setting, int action) {
        this.action = action;
        this.setting = setting;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        LauncherSetting setting = this.setting;
        switch (this.action) {
            // Actions 0 and 1 do the same thing: they open the app chooser for the clicked
            // preference.
            case 0: {
                boolean flag = LauncherSetting.sUnusedFlag;
                LauncherSetting.openAppChooser(setting, preference);
                return false;
            }
            case 1: {
                boolean flag = LauncherSetting.sUnusedFlag;
                LauncherSetting.openAppChooser(setting, preference);
                return false;
            }
            case 2: {
                // The night-mode state is passed as the isDark extra, and the launch is made in a
                // new task.
                Boolean isDark = ThemePrefs.isNightModeEnabled(setting);
                Intent intent = new Intent(setting, ControlCenterControlsSetting.class);
                intent.putExtra("isDark", isDark);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                setting.startActivity(intent);
                return false;
            }
            case 3: {
                boolean flag = LauncherSetting.sUnusedFlag;
                // With the debug overlay flag on, a list of row-by-column choices is shown;
                // otherwise a dialog with two number pickers is shown.
                if (LauncherUtilities.isDebugOverlay) {
                    int rows = ThemePrefs.getMaxFolderGridRowSize(setting);
                    int columns = ThemePrefs.getMaxFolderGridColumnSize(setting);
                    String[] choices = setting.getResources().getStringArray(R.array.pref_folder_ios_row_col);
                    AlertDialogBuilder builder = new AlertDialogBuilder(setting,
                            setting.nightMode ? R.style.LibTheme_MD_Dialog_Dark_Round : R.style.LibTheme_MD_Dialog_Light_Round);
                    String current = setting.getResources()
                            .getString(R.string.pref_folder_row_and_col, Integer.valueOf(rows), Integer.valueOf(columns));
                    for (int i = 0; i < choices.length && !TextUtils.equals(current, choices[i]); i++) {}
                    builder.setTitle(R.string.pref_max_folder_grid_size_title);
                    FolderGridChoiceListener listener = new FolderGridChoiceListener(setting, setting);
                    AlertParams params = builder.params;
                    // Choices are read again from the same array resource through the builder's
                    // context, and the choice listener is set straight on the params.
                    params.items = params.context.getResources().getTextArray(R.array.pref_folder_ios_row_col);
                    params.listener = listener;
                    builder.show();
                } else {
                    AlertDialogBuilder builder = new AlertDialogBuilder(setting, 0);
                    builder.setTitle(R.string.pref_max_folder_grid_size_title);
                    builder.setLayout(R.layout.two_number_picker_preference_layout);
                    // Confirm goes to BackupRestoreListener with code 0; cancel has no listener.
                    builder.setPositiveButton(R.string.confirm, new BackupRestoreListener(setting, 0))
                            .setNegativeButton(R.string.cancel, null);
                    // The pickers exist only after show inflates the layout, so they are looked up
                    // in the window's decor view.
                    View decorView = builder.show().getWindow().getDecorView();
                    if (decorView != null) {
                        NumberPicker rowPicker = (NumberPicker) decorView.findViewById(R.id.picker1);
                        if (setting.nightMode) {
                            LauncherUtilities.tintNumberPicker(rowPicker);
                        }

                        // Rows range from 2 to 10 and start at the current gridConfig.folderRows;
                        // the column picker below ranges from 1 to 5.
                        rowPicker.setMaxValue(10);
                        rowPicker.setMinValue(2);
                        rowPicker.setValue(setting.gridConfig.folderRows);
                        ((TextView) decorView.findViewById(R.id.title1)).setText(R.string.row);
                        NumberPicker columnPicker = (NumberPicker) decorView.findViewById(R.id.picker2);
                        if (setting.nightMode) {
                            LauncherUtilities.tintNumberPicker(columnPicker);
                        }

                        columnPicker.setMaxValue(5);
                        columnPicker.setMinValue(1);
                        columnPicker.setValue(setting.gridConfig.folderColumns);
                        ((TextView) decorView.findViewById(R.id.title2)).setText(R.string.column);
                    }
                }
                return false;
            }
            case 4: {
                boolean flag = LauncherSetting.sUnusedFlag;
                // Actions 4 and 7 open the same icon-scale dialog, for the folder and desktop
                // scale preferences respectively.
                LauncherSetting.showIconScaleDialog(setting, setting, setting.folderIconScalePref);
                return false;
            }
            case 5: {
                boolean flag = LauncherSetting.sUnusedFlag;
                AlertDialogBuilder builder = new AlertDialogBuilder(setting, 0);
                builder.setTitle(R.string.pref_dock_icon_size_title);
                builder.setLayout(R.layout.pref_seekbar_drawericonsize);
                // Confirm is handled by IconSizeDialogListener with code 2, the same code the seek
                // bar listener gets below.
                View decorView = builder.setPositiveButton(R.string.confirm, new IconSizeDialogListener(setting, setting, 2))
                        .setNegativeButton(R.string.cancel, null).show().getWindow().getDecorView();
                if (decorView != null) {
                    SeekBar seekBar = (SeekBar) decorView.findViewById(R.id.drawerIconSizeseekBar);
                    seekBar.setProgressDrawable(setting.getDrawable(R.drawable.seekbar_nine_background));
                    // Progress runs 0 to 160. The stored dock icon scale, or the dimen default
                    // when none is stored, is multiplied by 100 and truncated, so a stored 0.5
                    // gives 50, which valueToProgress then maps onto the bar.
                    seekBar.setMax(160);
                    int[] defaults = ThemePrefs.DEFAULT_VALUES;
                    seekBar.setProgress(LauncherSetting.valueToProgress(seekBar,
                            (int) (PreferenceManager.getDefaultSharedPreferences(setting)
                            .getFloat("pref_dock_icon_size", ThemePrefs.readFloatResource(setting, R.dimen.default_pref_dock_icon_scale))
                            * 100.0F)));
                    seekBar.setOnSeekBarChangeListener(new SeekBarValueListener(2, setting));
                }
                return false;
            }
            case 6: {
                boolean flag = LauncherSetting.sUnusedFlag;
                // Only on API 26 or later, and only when this app is not the default launcher: a
                // checked switch is unchecked, and a dialog explains how to set the default
                // launcher.
                if (LauncherUtilities.isApi26OrLater && !LauncherUtilities.isDefaultLauncher(setting)) {
                    TwoStatePreference switchPreference = (TwoStatePreference) preference;
                    if (switchPreference.isChecked()) {
                        switchPreference.setChecked(false);
                        AlertDialogBuilder builder = new AlertDialogBuilder(setting, 0);
                        String brand = Build.BRAND;
                        // Brand matches are exact and case-sensitive; Xiaomi, Meizu and HONOR get
                        // their own second sentence, and any other brand gets the generic one.
                        boolean isXiaomi = brand.equals("Xiaomi");
                        AlertParams params = builder.params;
                        if (isXiaomi) {
                            params.message = setting.getResources().getString(R.string.pref_add_new_apps_to_desktop_over_o)
                                    + setting.getResources().getString(R.string.pref_set_default_launcher_dialog_on_xiaomi_msg);
                        } else if (brand.equals("Meizu")) {
                            params.message = setting.getResources().getString(R.string.pref_add_new_apps_to_desktop_over_o)
                                    + setting.getResources().getString(R.string.pref_set_default_launcher_dialog_on_meizu_msg);
                        } else if (brand.equals("HONOR")) {
                            params.message = setting.getResources().getString(R.string.pref_add_new_apps_to_desktop_over_o)
                                    + setting.getResources().getString(R.string.pref_set_default_launcher_dialog_on_honor_msg);
                        } else {
                            params.message = setting.getResources().getString(R.string.pref_add_new_apps_to_desktop_over_o)
                                    + setting.getResources().getString(R.string.pref_set_default_launcher_dialog_on_msg);
                        }
                        builder.setTitle(R.string.pref_set_default_launcher_title);
                        // The positive button uses the title string as its label and goes to
                        // DialogClickListener code 4; cancelling goes to
                        // DefaultLauncherCancelListener code 1, both holding this listener.
                        AlertDialogBuilder positiveBuilder = builder.setPositiveButton(R.string.pref_set_default_launcher_title,
                                new DialogClickListener(4, this));
                        DefaultLauncherCancelListener cancelListener = new DefaultLauncherCancelListener(1, this);
                        positiveBuilder.params.cancelListener = cancelListener;
                        positiveBuilder.show();
                    }
                }
                return false;
            }
            case 7: {
                boolean flag = LauncherSetting.sUnusedFlag;
                LauncherSetting.showIconScaleDialog(setting, setting, setting.desktopIconScalePref);
                return false;
            }
            case 8:
                // Without the debug overlay, the chooser opens with the current hidden-app list
                // under request code 33. With it, the hidden-apps screen opens under code 1001, or
                // the unlock pattern screen under code 1101 when locking is on and a pattern is
                // stored.
                if (!LauncherUtilities.isDebugOverlay) {
                    ChoseAppsActivity.startForResult(setting, ThemePrefs.getHiddenAppsList(setting), setting.getString(R.string.select_app_to_hide), 33);
                } else {
                    boolean flag = LauncherSetting.sUnusedFlag;
                    if (ThemePrefs.isLockHiddenApps(setting)) {
                        if (!TextUtils.isEmpty(ThemePrefs.getUnlockPattern(setting))) {
                            UnlockPatternActivity.startUnlockPattern(setting, 1101, null, null);
                        } else {
                            HideAppsShowActivity.start(setting, 1001);
                        }
                    } else {
                        HideAppsShowActivity.start(setting, 1001);
                    }
                }
                return false;
            case 9: {
                boolean flag = LauncherSetting.sUnusedFlag;
                // The static settingsChanged flag is set before finishing; this is the only action
                // that returns true.
                Launcher.settingsChanged = true;
                setting.finish();
                return true;
            }
            default: {
                // Any action code without a case lands here, negative ones included.
                boolean flag = LauncherSetting.sUnusedFlag;
                int[] defaults = ThemePrefs.DEFAULT_VALUES;
                // Asks the launcher to show its guide when it comes back, and closes settings.
                PreferenceHelper.getInstance(setting).putBoolean(PreferenceHelper.getPrefsName(setting), "pref_user_guide", true);
                setting.finish();
                return false;
            }
        }
    }
}
