/*
 * Forwards a clock setting seek bar's value to a BarCallback, adding min to the raw progress so
 * the bar's 0 maps to the lowest value.
 */
package unnamed;

import android.widget.SeekBar;

import com.tortadex.clock.OrdinaryClockSettingActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final OrdinaryClockSettingActivity activity;
    public final BarCallback listener;
    public final int min;

    public SeekBarListener(OrdinaryClockSettingActivity activity, BarCallback listener, int min) {
        this.activity = activity;
        this.listener = listener;
        this.min = min;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Only user drags report while moving, so min 10 and progress 5 reports 15;
            // programmatic progress changes are ignored.
            this.listener.onValueChanged(this.min + progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The final value is sent again on release, so the callback can see the last drag value
        // twice.
        this.listener.onValueChanged(this.min + seekBar.getProgress());
    }
}
