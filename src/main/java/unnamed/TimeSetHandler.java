/*
 * Handles a picked time in one of two modes chosen by kind. For the display settings screen it
 * formats, shows and stores the night-mode start time. For a slice row it sends the chosen time of
 * day as milliseconds.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.slice.SliceItem;

import com.model.x.launcher.R;
import com.jallevia.launcher.setting.pref.DisplayPreActivity;
import com.jallevia.launcher.setting.sub.CustomTimePreference;

import java.util.Calendar;
import java.util.Date;

public final class TimeSetHandler implements TimePickerDialog.OnTimeSetListener {
    public final KeyEvent.Callback host;
    public final Object data;
    /**
     * Kind 0 pairs a DisplayPreActivity with a CustomTimePreference; kind 1 pairs a SliceHost with
     * a SliceItem. onTimeSet casts both fields according to kind.
     */
    public final int kind;

    public TimeSetHandler(SliceHost owner, SliceItem result, int selection) {
        this.kind = 1;
        this.host = owner;
        this.data = result;
    }


    public TimeSetHandler(DisplayPreActivity host, CustomTimePreference data) {
        this.kind = 0;
        this.data = data;
        this.host = host;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        int i = this.kind;
        Object obj = this.data;
        KeyEvent.Callback owner = this.host;
        switch (i) {
            case 0:
                DisplayPreActivity displayPreActivity = (DisplayPreActivity) owner;
                String time;
                // Single-digit minutes are padded by hand, so 7 and 5 give "7:05". Other minutes
                // go through the eye_protection_start_time format string with hour and minute.
                if (minute >= 0 && minute <= 9) {
                    time = hourOfDay + ":0" + minute;
                } else {
                    time = String.format(displayPreActivity.getResources().getString(R.string.eye_protection_start_time), hourOfDay, minute);
                }
                CustomTimePreference customTimePreference = (CustomTimePreference) obj;
                customTimePreference.timeText = time;
                TextView textView = customTimePreference.timeView;
                if (textView != null) {
                    textView.setText(time);
                }
                int[] iArr = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                // The same text is shown in the preference's view, saved under
                // pref_night_mode_start_time and copied to startTime, in that order, before the
                // night-window check.
                PreferenceHelper.getInstance(displayPreActivity).putString(PreferenceHelper.getPrefName(displayPreActivity), "pref_night_mode_start_time", time);
                displayPreActivity.startTime = time;
                // Night mode is switched on and the activity restarted only when both checks hold;
                // otherwise the time is just stored.
                if (displayPreActivity.isOutsideNightWindow() && ThemePrefs.isDisplayDarkModeRegular(displayPreActivity)) {
                    ThemePrefs.setNightMode(displayPreActivity, true);
                    displayPreActivity.restart();
                    break;
                }
                break;
            default:
                SliceHost sliceHost = (SliceHost) owner;
                // Today's date from the current clock, with only hours and minutes replaced;
                // seconds and milliseconds keep their current values.
                Date time2 = Calendar.getInstance().getTime();
                time2.setHours(hourOfDay);
                time2.setMinutes(minute);
                SliceItem sliceItem = (SliceItem) obj;
                // A null slice item drops the time silently, and a cancelled send is only logged.
                if (sliceItem != null) {
                    try {
                        sliceItem.a(sliceHost.getContext(), new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("android.app.slice.extra.RANGE_VALUE", time2.getTime()));
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("RowView", "PendingIntent for slice cannot be sent", e);
                    }
                }
                break;
        }
    }
}
