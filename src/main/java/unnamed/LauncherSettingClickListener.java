/*
 * Click handler shared by many settings preferences, choosing its action from the kind fixed at
 * construction and acting on the LauncherSetting screen. Some kinds build and show a dialog and
 * then fill views found in its decor view, others start activities, and kinds 1 to 3 all open the
 * app chooser for the clicked preference. Every branch returns false, so the click is not reported
 * as handled.
 */
package unnamed;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.dialog.RateComposeDialogActivity;
import com.jallevia.launcher.setting.pref.DisplayPreActivity;
import com.jallevia.launcher.util.HelpActivity;

import java.util.Calendar;

import settings.ControlCenterButtonSetting;

public final class LauncherSettingClickListener implements Preference.OnPreferenceClickListener {
    public final int kind;
    public final LauncherSetting setting;

    public LauncherSettingClickListener(LauncherSetting pre, int i) {
        this.kind = i;
        this.setting = pre;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.kind) {
            case 0:
                LauncherSetting pre = this.setting;
                // Backup dialog; confirm goes to BackupConfirmListener, and cancel only closes it.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(pre, 0);
                alertDialogBuilder.setTitle(R.string.pref_more_backup_title);
                alertDialogBuilder.setLayout(R.layout.dialog_create_backup);
                alertDialogBuilder.setPositiveButton(R.string.confirm, new BackupConfirmListener(pre, 0)).setNegativeButton(R.string.cancel, null);
                View view = alertDialogBuilder.show().getWindow().getDecorView();
                // Views are looked up on the shown window's decor view, so they exist only after
                // show(); if the decor view is null the fields stay unfilled.
                if (view != null) {
                    ((EditText) view.findViewById(R.id.backupTitleId)).setText(DateFormat.format("yyyy-MM-dd_kk-mm-ss", Calendar.getInstance()));
                    TextView textView = (TextView) view.findViewById(R.id.textId);
                    if (ThemePrefs.isNightModeEnabled(pre)) {
                        textView.setTextColor(-1);
                    }
                }
                return false;
            case 1:
                LauncherSetting pre2 = this.setting;
                LauncherSetting.openAppChooser(pre2, preference);
                return false;
            case 2:
                LauncherSetting pre3 = this.setting;
                LauncherSetting.openAppChooser(pre3, preference);
                return false;
            case 3:
                LauncherSetting pre4 = this.setting;
                LauncherSetting.openAppChooser(pre4, preference);
                return false;
            case 4:
                LauncherSetting pre5 = this.setting;
                // The night-mode setting is forwarded as the isDark extra, and the new-task flag
                // is added to the intent.
                Boolean isNightModeEnabled = ThemePrefs.isNightModeEnabled(pre5);
                Intent intent = new Intent(pre5, ControlCenterButtonSetting.class);
                intent.putExtra("isDark", isNightModeEnabled);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pre5.startActivity(intent);
                return false;
            case 5:
                LauncherSetting pre6 = this.setting;
                // The flag is set on the setting screen before the store is opened.
                pre6.iconThemeChanged = true;
                KKStoreTabHostActivity.launchStore(pre6, null, 0, false);
                return false;
            case 6:
                LauncherSetting pre7 = this.setting;
                AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(pre7, 0);
                alertDialogBuilder2.setTitle(R.string.pref_desktop_text_size_title);
                alertDialogBuilder2.setLayout(R.layout.pref_seekbar_drawericonsize);
                alertDialogBuilder2.setPositiveButton(R.string.confirm, new IconSizeDialogListener(pre7, pre7, 0)).setNegativeButton(R.string.cancel, null);
                View decorView = alertDialogBuilder2.show().getWindow().getDecorView();
                if (decorView != null) {
                    SeekBar seekBar = (SeekBar) decorView.findViewById(R.id.drawerIconSizeseekBar);
                    seekBar.setProgressDrawable(pre7.getDrawable(R.drawable.seekbar_nine_background));
                    // The stored pref_folder_text_size scale, default 1.0, is multiplied by 100
                    // before being mapped to seek-bar progress, so 1.5 becomes 150.
                    seekBar.setProgress(LauncherSetting.valueToProgress(seekBar, (int) (PreferenceManager.getDefaultSharedPreferences(pre7).getFloat("pref_folder_text_size", 1.0f) * 100.0f)));
                    seekBar.setOnSeekBarChangeListener(new SettingsSeekBarListener(6, pre7));
                }
                return false;
            case 7:
                LauncherSetting pre8 = this.setting;
                int i = R.id.picker2;
                // Grid dialog: picker1 shows rows and picker2 shows columns, each filled from
                // gridConfig truncated to int.
                AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(pre8, 0);
                alertDialogBuilder3.setTitle(R.string.pref_desktop_grid_size_title);
                alertDialogBuilder3.setLayout(R.layout.two_number_picker_preference_layout);
                View view2 = alertDialogBuilder3.setPositiveButton(R.string.confirm, new PrefDialogClickListener(2, pre8, pre8)).setNegativeButton(R.string.cancel, null).show().getWindow().getDecorView();
                if (view2 != null) {
                    NumberPicker numberPicker = (NumberPicker) view2.findViewById(R.id.picker1);
                    if (pre8.nightMode) {
                        LauncherUtilities.tintNumberPicker(numberPicker);
                    }
                    // The picker range is 4 to 8 when LauncherUtilities.isDebugOverlay is set,
                    // otherwise 2 to 10; the range is set before the current value.
                    if (LauncherUtilities.isDebugOverlay) {
                        numberPicker.setMaxValue(8);
                        numberPicker.setMinValue(4);
                    } else {
                        numberPicker.setMaxValue(10);
                        numberPicker.setMinValue(2);
                    }
                    numberPicker.setValue((int) pre8.gridConfig.numRows);
                    ((TextView) view2.findViewById(R.id.title1)).setText(R.string.row);
                    NumberPicker numberPicker2 = (NumberPicker) view2.findViewById(i);
                    if (pre8.nightMode) {
                        LauncherUtilities.tintNumberPicker(numberPicker2);
                    }
                    if (LauncherUtilities.isDebugOverlay) {
                        numberPicker2.setMaxValue(8);
                        numberPicker2.setMinValue(4);
                    } else {
                        numberPicker2.setMaxValue(10);
                        numberPicker2.setMinValue(2);
                    }
                    numberPicker2.setValue((int) pre8.gridConfig.numColumns);
                    ((TextView) view2.findViewById(R.id.title2)).setText(R.string.column);
                }
                return false;
            case 8:
                LauncherSetting pre9 = this.setting;
                AlertDialogBuilder alertDialogBuilder4 = new AlertDialogBuilder(pre9, 0);
                alertDialogBuilder4.setTitle(R.string.pref_desktop_how_to_add_desktop_title);
                alertDialogBuilder4.setMessage(R.string.pref_desktop_how_to_add_desktop_content);
                // Message-only dialog with no buttons.
                alertDialogBuilder4.show();
                return false;
            case 9:
                LauncherSetting pre10 = this.setting;
                Intent intent3 = new Intent(pre10, HelpActivity.class);
                // Kinds 9 and 11 open the same help activity with title extra 101 and differ only
                // in the switch_webview_select value, 206 or 205.
                intent3.putExtra("show_or_hide_title", 101);
                intent3.putExtra("switch_webview_select", 206);
                pre10.startActivity(intent3);
                return false;
            case 10:
                LauncherSetting pre11 = this.setting;
                Intent intent4 = new Intent(pre11, RateComposeDialogActivity.class);
                // The rate activity starts in a new task.
                intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pre11.startActivity(intent4);
                return false;
            case 11:
                LauncherSetting pre12 = this.setting;
                Intent intent5 = new Intent(pre12, HelpActivity.class);
                intent5.putExtra("show_or_hide_title", 101);
                intent5.putExtra("switch_webview_select", 205);
                pre12.startActivity(intent5);
                return false;
            default:
                // Any other kind, including negative ones, opens display settings with request
                // code 1112.
                this.setting.startActivityForResult(new Intent(this.setting, DisplayPreActivity.class), 1112);
                return false;
        }
    }
}
