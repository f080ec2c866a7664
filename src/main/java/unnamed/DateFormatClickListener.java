/*
 * Applies the chosen date form to the activity and to its clock item, then marks the item changed.
 * It reselects the date chips and flags the preview clock for a redraw.
 */
package unnamed;

import android.view.View;

import com.tortadex.clock.OrdinaryClockSettingActivity;

/**
 * A date format chip of the clock settings: picks the full or the abbreviated date and marks
 * the picked chip.
 */
public final class DateFormatClickListener implements View.OnClickListener {
    public final OrdinaryClockSettingActivity activity;
    public final boolean abbreviated;

    public DateFormatClickListener(OrdinaryClockSettingActivity activity, boolean abbreviated) {
        this.activity = activity;
        this.abbreviated = abbreviated;
    }

    @Override
    public final void onClick(View view) {
        OrdinaryClockSettingActivity activity = this.activity;
        activity.isAbbr = this.abbreviated;
        activity.clockItem.isAbbr = this.abbreviated;
        activity.clockItem.changed = true;
        for (int i = 0; i < activity.dateFormatChips.size(); i++) {
            // Chip 1 is selected exactly when abbreviated is true; every other chip is selected
            // when it is false. With two chips and true, chip 0 is off and chip 1 is on.
            activity.dateFormatChips.get(i).setSelected((i == 1) == this.abbreviated);
        }
        SimpleOrdinaryClock clock = activity.previewView.getSimpleOrdinaryClock();
        // The preview may hold no clock, and then no redraw flag is set.
        if (clock != null) {
            clock.needsRedraw = true;
        }
    }
}
