package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Keeps a hue seek bar on color: refresh moves the thumb to the color's hue and tints it.
 */
public final class SeekBarController {
    public final SeekBar seekBar;
    public int color;

    public SeekBarController(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void refresh() {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        seekBar.setProgress(Math.round(hsv[0] * seekBar.getMax() / 360f));
        seekBar.setThumbTintList(ColorStateList.valueOf(color));
    }
}
