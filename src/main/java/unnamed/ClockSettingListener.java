/*
 * Settings callback that writes the clock's vertical percent to the activity, its clockItem and
 * the preview clock, then marks that clock for redraw. Date font picks go to loadFont with true.
 */
package unnamed;

import com.tortadex.clock.OrdinaryClockSettingActivity;

/**
 * Clock settings callback of the clock's vertical position bar and the date font picker.
 */
public final class ClockSettingListener implements SeekCallback, FontSelectedListener {
    public final OrdinaryClockSettingActivity activity;

    public ClockSettingListener(OrdinaryClockSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int progress) {
        OrdinaryClockSettingActivity activity = this.activity;
        if (activity.suppressListeners) {
            return;
        }
        // Progress becomes a fraction, so 30 gives 0.3. The same value is written to all three
        // holders so they stay in step.
        float percent = progress / 100.0F;
        activity.clockTopPercent = percent;
        activity.clockItem.clockTopPercent = percent;
        SimpleOrdinaryClock clock = activity.previewView.getSimpleOrdinaryClock();
        if (clock != null) {
            clock.clockTopPercent = percent;
            clock.needsRedraw = true;
        }
    }

    @Override
    public void onFontSelected(String fontFamily) {
        // Passing true marks the font as the date font; ClockSettingCallback passes false for the
        // clock font.
        this.activity.loadFont(fontFamily, true);
    }
}
