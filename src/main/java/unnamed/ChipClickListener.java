package unnamed;

import android.view.View;

import com.tortadex.clock.OrdinaryClockSettingActivity;

/**
 * Click on a chip of a settings screen; kind 7 is a time format chip of the clock settings, whose
 * value is the format it selects (and which turns the stacked layout off).
 */
public final class ChipClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public ChipClickListener(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 7: {
                OrdinaryClockSettingActivity activity = (OrdinaryClockSettingActivity) this.target;
                String format = (String) this.value;
                activity.timeFormat = format;
                activity.clockItem.timeFormat = format;
                activity.clockItem.isLF = false;
                activity.clockItem.changed = true;
                SimpleOrdinaryClock clock = activity.previewView.getSimpleOrdinaryClock();
                if (clock != null) {
                    clock.needsRedraw = true;
                }
                activity.updateFormatChips();
                return;
            }
            default:
        }
    }
}
