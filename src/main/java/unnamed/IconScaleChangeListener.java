package unnamed;

import android.widget.SeekBar;

import com.jallevia.launcher.LauncherSetting;

/**
 * The icon scale seek bar: when let go it snaps to the nearest 10 % mark the grid allows.
 */
public final class IconScaleChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final LauncherSetting setting;

    public IconScaleChangeListener(int kind, LauncherSetting setting) {
        this.kind = kind;
        this.setting = setting;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        seekBar.setProgress(LauncherSetting.snapProgressLimited(this.setting, seekBar, 8));
    }
}
