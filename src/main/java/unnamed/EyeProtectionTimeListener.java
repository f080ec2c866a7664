/*
 * Handles a time picked in a TimePickerDialog. It formats the time, shows it on the preference,
 * saves it as the night mode end time and records it on the activity. It may then switch night
 * mode on and restart the activity.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.model.x.launcher.R;
import com.jallevia.launcher.setting.pref.DisplayPreActivity;
import com.jallevia.launcher.setting.sub.CustomTimePreference;

public final class EyeProtectionTimeListener implements TimePickerDialog.OnTimeSetListener{
    public final CustomTimePreference preference;
    public final DisplayPreActivity activity;

    public EyeProtectionTimeListener(DisplayPreActivity displayPreActivity, CustomTimePreference customTimePreference) {
        this.preference = customTimePreference;
        this.activity = displayPreActivity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        DisplayPreActivity ctx = this.activity;
        // Minutes 0 to 9 are padded by hand, so hour 7 and minute 5 give "7:05". Other minutes go
        // through the eye_protection_end_time format with hour, then minute. The hour is not
        // padded here.
        String timeText = (minute >= 0 && minute <= 9)
                ? (hourOfDay + ":0" + minute)
                : String.format(ctx.getResources().getString(R.string.eye_protection_end_time), new Object[]{hourOfDay, minute});
        CustomTimePreference pref = this.preference;
        pref.timeText = timeText;
        // The text is kept on the preference even when no view is there to show it.
        if (pref.timeView != null) {
            pref.timeView.setText(timeText);
        }
        int[] i = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        PreferenceHelper.getInstance(ctx).putString(
                PreferenceHelper.getPrefsName(ctx),
                "pref_night_mode_end_time",
                timeText
        );
        ctx.endTime = timeText;
        // Both checks must pass; otherwise the new end time is only shown and saved.
        boolean shouldApplyNightMode = ctx.isOutsideNightWindow()
                && ThemePrefs.isDisplayDarkModeRegular(ctx);
        if (shouldApplyNightMode) {
            ThemePrefs.setNightMode(ctx, true);
            ctx.restart();
        }
    }
}
