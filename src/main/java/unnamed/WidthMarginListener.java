/*
 * Each progress change is snapped to the default when close, stored on the activity as progress
 * divided by 100, and then the activity redraws its preview margins.
 */
package unnamed;

import android.widget.SeekBar;

import com.jallevia.launcher.setting.dock.DockBgSettingActivity;

/**
 * The dock side-margin slider: progress is the margin scale in percent, snapping to the default
 * within 5, and the preview follows it.
 */
public final class WidthMarginListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final DockBgSettingActivity activity;

    public WidthMarginListener(int kind, DockBgSettingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int defaultProgress = this.activity.widthMarginSeekBar.getDefaultProgress();
        // Values within 4 of the default, but not equal to it, jump to it: with default 50,
        // progress 47 becomes 50 while 45 stays. setProgress calls this listener again with the
        // default, which then passes unchanged.
        if (Math.abs(progress - defaultProgress) < 5 && progress != defaultProgress) {
            progress = defaultProgress;
            this.activity.widthMarginSeekBar.setProgress(progress);
        }
        // Float division: progress 85 gives a scale of 0.85.
        this.activity.widthMarginScale = progress / 100.0f;
        this.activity.updatePreviewMargins();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
