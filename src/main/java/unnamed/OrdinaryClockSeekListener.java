/*
 * Writes a seek value into the clock settings screen: kind 0 sets the time text size and any other
 * kind sets the date's left percent. Each change goes to the activity's field, to its clockItem
 * and, when the preview has a clock, to that clock too.
 */
package unnamed;

import com.tortadex.clock.OrdinaryClockSettingActivity;

public final class OrdinaryClockSeekListener implements SeekCallback {
    public final int kind;
    public final OrdinaryClockSettingActivity activity;

    public OrdinaryClockSeekListener(OrdinaryClockSettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int progress) {
        OrdinaryClockSettingActivity settingActivity;
        switch (this.kind) {
            case 0:
                settingActivity = this.activity;
                // Progress is used directly as the text size, so a value of 24 gives a size of 24.
                float textSize = progress;
                settingActivity.timeTextSize = textSize;
                settingActivity.clockItem.timeTextSize = textSize;
                // The preview may have no clock yet, so it is null-checked before the new size and
                // the change flag are pushed to it.
                if (settingActivity.previewView.getSimpleOrdinaryClock() != null) {
                    ClockSettings clockSettings = settingActivity.previewView.getSimpleOrdinaryClock();
                    clockSettings.timeTextSize = settingActivity.timeTextSize;
                    clockSettings.textSizeChanged = true;
                }
                break;
            default:
                settingActivity = this.activity;
                // Progress is treated as a percentage out of 100: 35 becomes 0.35.
                float percent = progress / 100.0F;
                settingActivity.dateLeftPercent = percent;
                settingActivity.clockItem.dateLeftPercent = percent;
                if (settingActivity.previewView.getSimpleOrdinaryClock() != null) {
                    settingActivity.previewView.getSimpleOrdinaryClock().dateLeftPercent = settingActivity.dateLeftPercent;
                }
                break;
        }
    }
}
