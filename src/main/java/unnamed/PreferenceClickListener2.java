/*
 * One click listener class that serves three settings screens, chosen by type. Type 0 opens the
 * lock-pattern chooser from AppLockPrefActivity, and type 1 opens an app picker from
 * CommonSecurityAndPrivacyPrefActivity. Any other type turns the two-finger-up gesture setting on
 * HideAppsSettingActivity on or off. Each branch casts activity to the class its type expects, so
 * a mismatched pair throws ClassCastException on click.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.model.x.launcher.R;
import com.jallevia.launcher.AppLockPrefActivity;
import com.jallevia.launcher.ChoseAppsActivity;
import com.jallevia.launcher.HideAppsSettingActivity;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.Workspace;
import com.jallevia.launcher.locker.ChooseLockPattern;
import com.jallevia.launcher.setting.pref.CommonSecurityAndPrivacyPrefActivity;

import java.util.ArrayList;

public final class PreferenceClickListener2 implements Preference.OnPreferenceClickListener
{
    public final ThemedSettingsActivity activity;
    public final int type;

    public PreferenceClickListener2(final ThemedSettingsActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        switch (this.type) {
            default: {
                // The branch follows the gesture checkbox's current checked state, not the
                // preference that was clicked.
                final boolean checked = ((HideAppsSettingActivity)this.activity).gesturePreference.isChecked();
                final HideAppsSettingActivity hideAppsSettingActivity = (HideAppsSettingActivity)this.activity;
                if (checked) {
                    // When ActivityUtils.isBlocked is true, nothing is written, the Workspace flag
                    // is left alone and no toast is shown.
                    if (!ActivityUtils.isBlocked(hideAppsSettingActivity)) {
                        // "13" is stored under pref_guesture_two_fingers_up in the preferences
                        // file named by getPrefsName, and Workspace.twoFingersUpSet is updated to
                        // match.
                        PreferenceHelper.getInstance((HideAppsSettingActivity)this.activity).putString(PreferenceHelper.getPrefsName((HideAppsSettingActivity)this.activity), "pref_guesture_two_fingers_up", "13");
                        Workspace.twoFingersUpSet = true;
                        Toast.makeText((HideAppsSettingActivity)this.activity, R.string.set_up_successful, Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    // Turning the setting off writes "0" under the same key and clears the flag,
                    // with no toast.
                    PreferenceHelper.getInstance(hideAppsSettingActivity).putString(PreferenceHelper.getPrefsName((HideAppsSettingActivity)this.activity), "pref_guesture_two_fingers_up", "0");
                    Workspace.twoFingersUpSet = false;
                }
                // Returning false reports the click as not handled, so the preference's default
                // click handling still runs. The two branches below return true.
                return false;
            }
            case 0: {
                final boolean enabled = LauncherSetting.sUnusedFlag;
                // The chooser is started with request code 1107.
                ChooseLockPattern.startForResult((AppLockPrefActivity)this.activity, 1107);
                return true;
            }
            case 1: {
                final boolean enabled = LauncherSetting.sUnusedFlag;
                final ThemedSettingsActivity activity = this.activity;
                final int[] folderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                final CommonSecurityAndPrivacyPrefActivity commonSecurityAndPrivacyPrefActivity = (CommonSecurityAndPrivacyPrefActivity)activity;
                // The saved selection is read from default shared preferences, with an empty
                // string when nothing is saved. LauncherUtils.parseComponentList turns it into a
                // list that is handed to the picker along with the title string and request code
                // 68.
                final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(commonSecurityAndPrivacyPrefActivity);
                final ArrayList parseComponentList = LauncherUtils.parseComponentList(defaultSharedPreferences.getString("pref_common_select_application", ""));
                ChoseAppsActivity.startForResult(commonSecurityAndPrivacyPrefActivity, parseComponentList, "com.model.x.launcher;", commonSecurityAndPrivacyPrefActivity.getString(R.string.pref_common_select_application_title), 68);
                return true;
            }
        }
    }
}
