/*
 * Connects one clock-settings control to the editing activity, chosen by kind. Kind 2 sets the
 * clock's horizontal percent, and any other kind sets the date's top percent. The value is stored
 * on the activity, on its clockItem and, when present, on the preview clock. Font picks go to
 * loadFont with false.
 */
package unnamed;

import com.tortadex.clock.OrdinaryClockSettingActivity;

/**
 * Clock settings callback; kind 2 is the clock's horizontal position bar, 0 the date's vertical
 * position bar and 1 the clock font picker.
 */
public final class ClockSettingCallback implements SeekCallback, FontSelectedListener {
    public final OrdinaryClockSettingActivity activity;
    public final int kind;

    public ClockSettingCallback(OrdinaryClockSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onValueChanged(int progress) {
        OrdinaryClockSettingActivity activity = this.activity;
        // While suppressListeners is set, changes are dropped, so nothing is written to the
        // activity, the item or the preview.
        if (activity.suppressListeners) {
            return;
        }
        // Bar progress is read as a fraction: 45 becomes 0.45.
        float percent = progress / 100.0F;
        SimpleOrdinaryClock clock = activity.previewView.getSimpleOrdinaryClock();
        if (this.kind == 2) {
            activity.clockLeftPercent = percent;
            activity.clockItem.clockLeftPercent = percent;
            if (clock != null) {
                clock.clockLeftPercent = percent;
            }
        } else {
            activity.dateTopPercent = percent;
            activity.clockItem.dateTopPercent = percent;
            if (clock != null) {
                clock.dateTopPercent = percent;
            }
        }
        // Marks the preview clock for redraw so the new percent shows on screen.
        if (clock != null) {
            clock.needsRedraw = true;
        }
    }

    @Override
    public void onFontSelected(String fontFamily) {
        // Passing false separates the clock font from the date font, which ClockSettingListener
        // loads with true.
        this.activity.loadFont(fontFamily, false);
    }
}
