package unnamed;

import com.tortadex.clock.OrdinaryClockSettingActivity;

/**
 * Date layer callback of the clock settings: the date font size bar, and the preview overlay on
 * which the layers are dragged.
 */
public final class ClockLayerListener implements SeekCallback {
    public final OrdinaryClockSettingActivity activity;

    public ClockLayerListener(OrdinaryClockSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int progress) {
        OrdinaryClockSettingActivity activity = this.activity;
        if (activity.suppressListeners) {
            return;
        }
        activity.dateTextSize = progress;
        activity.clockItem.dateTextSize = progress;
        SimpleOrdinaryClock clock = activity.previewView.getSimpleOrdinaryClock();
        if (clock != null) {
            clock.needsRedraw = true;
        }
    }
}
