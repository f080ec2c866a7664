package unnamed;

import android.widget.SeekBar;

import com.jallevia.launcher.setting.dock.DockBgSettingActivity;

/**
 * The dock height seek bar: progress 0 to 100 maps to a height scale of 0.67 to 1.50, snapping
 * to the default when close to it; the preview and its background follow.
 */
public final class HeightSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final DockBgSettingActivity activity;

    public HeightSeekBarListener(int kind, DockBgSettingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        DockBgSettingActivity activity = this.activity;
        int defaultProgress = activity.heightSeekBar.getDefaultProgress();
        if (progress != defaultProgress && Math.abs(progress - defaultProgress) < 5) {
            activity.heightSeekBar.setProgress(defaultProgress);
            return;
        }
        activity.heightScale = 0.67f + 0.83f * progress / 100f;
        activity.previewLayoutParams.height = (int) (activity.dockHeight * activity.heightScale) + activity.navigationBarHeight;
        activity.previewRecyclerView.setLayoutParams(activity.previewLayoutParams);
        activity.updateBackgroundDrawable();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
