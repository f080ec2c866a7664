/*
 * Handles a preference click in one of three ways chosen by mode. Modes 0 and 1 both set up the
 * dialog toolbar for the preference screen through the owning LauncherSetting and return false.
 * Any other mode opens a 24-hour TimePickerDialog preset to the stored night-mode start time and
 * returns true. That dialog uses the dark or light round theme according to the activity's
 * nightMode flag.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.model.x.launcher.R;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.setting.pref.DisplayPreActivity;
import com.jallevia.launcher.setting.sub.CustomTimePreference;

public final class PreferenceClickHandler3 implements Preference.OnPreferenceClickListener {
    public final int mode;
    public final Preference preference;
    public final ThemedSettingsActivity owner;

    public PreferenceClickHandler3(ThemedSettingsActivity themedSettingsActivity, Preference preference, int n) {
        this.mode = n;
        this.preference = preference;
        this.owner = themedSettingsActivity;
    }

    @Override
    public final boolean onPreferenceClick(Preference clicked) {
        switch (this.mode) {
            case 0: {
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                ((LauncherSetting)this.owner).setupDialogToolbar((PreferenceScreen) this.preference);
                // Returning false leaves the click unconsumed, so the PreferenceScreen's default
                // click handling still runs after the toolbar setup.
                return false;
            }
            case 1: {
                boolean unusedFlag = LauncherSetting.sUnusedFlag;
                ((LauncherSetting)this.owner).setupDialogToolbar((PreferenceScreen) this.preference);
                return false;
            }
        }
        // Both casts require that the default mode is used only with a DisplayPreActivity owner
        // and a CustomTimePreference.
        DisplayPreActivity activity = (DisplayPreActivity)this.owner;
        CustomTimePreference timePreference = (CustomTimePreference)this.preference;
        // The stored time must be in "hour:minute" form; "22:30" gives hour 22 and minute 30. A
        // value without a colon makes parts[1] throw, and a non-number makes Integer.valueOf throw
        // NumberFormatException.
        String[] parts = ThemePrefs.getNightModeStartTime(activity).split(":");
        int n = Integer.valueOf(parts[0]);
        int n2 = Integer.valueOf(parts[1]);
        int n3 = activity.nightMode ? R.style.LibTheme_MD_Dialog_Dark_Round : R.style.LibTheme_MD_Dialog_Round;
        // TimeSetHandler gets the activity and the time preference to act on the time the user
        // picks.
        new TimePickerDialog(activity, n3, new TimeSetHandler(activity, timePreference), n, n2, true).show();
        return true;
    }
}
