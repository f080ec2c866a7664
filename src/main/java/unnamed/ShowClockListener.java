/*
 * Mirrors a switch's checked state into the clock settings screen: each change writes the new
 * value to both the activity's showClock flag and the showClock flag of its current clock item.
 */
package unnamed;

import android.widget.CompoundButton;

import com.tortadex.clock.OrdinaryClockSettingActivity;

public final class ShowClockListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final OrdinaryClockSettingActivity activity;

    public ShowClockListener(int kind, OrdinaryClockSettingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.showClock = isChecked;
        this.activity.clockItem.showClock = isChecked;
    }
}
