/*
 * On release, snaps a launcher setting seek bar to the progress matching its derived scale; moving
 * and touch start do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import com.jallevia.launcher.LauncherSetting;

public final class SeekBarValueListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final LauncherSetting setting;

    public SeekBarValueListener(int kind, LauncherSetting setting) {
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
        // Progress goes to a scale and back through LauncherSetting, so the thumb lands on the
        // position that scale maps to.
        int scale = LauncherSetting.progressToScale(seekBar);
        seekBar.setProgress(LauncherSetting.valueToProgress(seekBar, scale));
    }
}
