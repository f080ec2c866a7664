/*
 * Handles clicks on settings preferences, with type choosing the action for a specific settings
 * activity. Each branch casts the activity to its own subclass, so the type and the activity must
 * match or a ClassCastException follows. Branches that open an editing dialog return false. The
 * others return true to report the click as handled.
 */
package unnamed;

import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.TwoStatePreference;
import android.text.TextUtils;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.DrawerPrefActivity;
import com.jallevia.launcher.HideAppsSettingActivity;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.locker.ChooseLockPattern;
import com.jallevia.launcher.locker.UnlockPatternActivity;
import com.jallevia.launcher.setting.pref.CommonSecurityAndPrivacyPrefActivity;
import com.jallevia.launcher.setting.pref.DesktopPrefActivity;
import com.jallevia.launcher.setting.pref.DesktopScreenManagementPrefActivity;
import com.jallevia.launcher.setting.pref.LibrarySettingActivity;

public final class PreferenceClickHandler implements Preference.OnPreferenceClickListener {
    /**
     * Values 0 to 4 pick a branch; any other value falls to the hidden-apps pattern chooser.
     */
    public final int type;
    public final ThemedSettingsActivity activity;

    public PreferenceClickHandler(ThemedSettingsActivity settingsActivity, int i) {
        this.type = i;
        this.activity = settingsActivity;
    }

    @Override // android.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        int i = this.type;
        ThemedSettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0:
                CommonSecurityAndPrivacyPrefActivity commonSecurityAndPrivacyPrefActivity = (CommonSecurityAndPrivacyPrefActivity) settingsActivity;
                // If an unlock pattern is stored, the user must unlock first (request code 1107);
                // otherwise the security dialog opens with code 102. An unset pattern reads as
                // empty.
                if (!TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(commonSecurityAndPrivacyPrefActivity)
                        .getString("pref_app_lock_unlock_pattern", ""))) {
                    UnlockPatternActivity.startUnlockPattern(commonSecurityAndPrivacyPrefActivity, 1107, null, null);
                    return true;
                }
                LauncherSetting.showSecurityPrivacyDialog(commonSecurityAndPrivacyPrefActivity, 102);
                return true;
            case 1: {
                DesktopPrefActivity desktopPrefActivity = (DesktopPrefActivity) settingsActivity;
                // Text-size dialog: ij4 gets a title, the seek bar layout, and confirm and cancel
                // buttons before d() is called.
                ij4 ijVarNew = new ij4(desktopPrefActivity, 0);
                ijVarNew.m(R.string.pref_desktop_text_size_title);
                ijVarNew.o(R.layout.pref_seekbar_drawericonsize);
                // The seek bar is found in the decor view of the window from d(), so this lookup
                // must follow d().
                SeekBar seekBar = (SeekBar) ijVarNew.i(R.string.confirm, new PrefDialogClickListener(0, desktopPrefActivity, desktopPrefActivity))
                        .g(R.string.cancel, null).d().getWindow().getDecorView()
                        .findViewById(R.id.drawerIconSizeseekBar);
                seekBar.setProgressDrawable(desktopPrefActivity.getDrawable(R.drawable.seekbar_nine_background));
                // The stored size is scaled by 100 and truncated, so 1.2 becomes 120, before
                // scaleToProgress maps it onto the bar.
                seekBar.setProgress(LauncherSetting.scaleToProgress(seekBar, (int) (ThemePrefs.getDesktopTextSize(desktopPrefActivity) * 100.0f)));
                // SettingsSeekBarListener kind 2 reacts to bar changes while the dialog is open.
                seekBar.setOnSeekBarChangeListener(new SettingsSeekBarListener(2, desktopPrefActivity));
                // Returning false lets the preference's default click handling run as well.
                return false;
            }
            case 2:
                DesktopScreenManagementPrefActivity desktopScreenManagementPrefActivity = (DesktopScreenManagementPrefActivity) settingsActivity;
                // Information-only dialog: only a title and a message are set before show().
                AlertDialogBuilder dialogBuilder = LauncherUtilities.createMaterialDialog(desktopScreenManagementPrefActivity);
                dialogBuilder.setTitle(R.string.pref_desktop_how_to_add_desktop_title);
                dialogBuilder.setMessage(R.string.pref_desktop_how_to_add_desktop_content);
                dialogBuilder.show();
                return true;
            case 3: {
                DrawerPrefActivity drawerPrefActivity = (DrawerPrefActivity) settingsActivity;
                ij4 ijVarNew3 = new ij4(drawerPrefActivity, 0);
                ijVarNew3.m(R.string.pref_drawer_landscape_grid_size_title);
                ijVarNew3.o(R.layout.two_number_picker_preference_layout);
                // PickerListener is attached to confirm; cancel has no listener.
                ijVarNew3.i(R.string.confirm, new PickerListener(0, drawerPrefActivity, drawerPrefActivity)).g(R.string.cancel, null);
                View decorView = ijVarNew3.d().getWindow().getDecorView();
                NumberPicker numberPicker = (NumberPicker) decorView.findViewById(R.id.picker1);
                // Both pickers allow 2 to 10 and start from the stored landscape rows and columns.
                numberPicker.setMaxValue(10);
                numberPicker.setMinValue(2);
                numberPicker.setValue(drawerPrefActivity.launcherConfig.drawerLandRows);
                TextView textView = (TextView) decorView.findViewById(R.id.title1);
                textView.setText(R.string.row);
                NumberPicker numberPicker2 = (NumberPicker) decorView.findViewById(R.id.picker2);
                numberPicker2.setMaxValue(10);
                numberPicker2.setMinValue(2);
                numberPicker2.setValue(drawerPrefActivity.launcherConfig.drawerLandColumns);
                ((TextView) decorView.findViewById(R.id.title2)).setText(R.string.column);
                return false;
            }
            case 4:
                LibrarySettingActivity librarySettingActivity = (LibrarySettingActivity) settingsActivity;
                // Stores the switch's new checked state; commit() writes synchronously. The
                // preference must be a TwoStatePreference, or the cast throws.
                PreferenceManager.getDefaultSharedPreferences(librarySettingActivity).edit()
                        .putBoolean("pref_app_library_enable", ((TwoStatePreference) preference).isChecked()).commit();
                return true;
            default:
                HideAppsSettingActivity hideAppsSettingActivity = (HideAppsSettingActivity) settingsActivity;
                // Launches the pattern chooser with request code 1100.
                ChooseLockPattern.startForResult(hideAppsSettingActivity, 1100);
                return true;
        }
    }
}
