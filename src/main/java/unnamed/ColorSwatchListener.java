/*
 * Backs one color swatch on the clock settings screen. onClick opens a ColorPickerPopup seeded
 * with the swatch's current color and registers this object as its listener, so the pick comes
 * back through onColorChanged. That callback stores the color in the activity's array, repaints
 * the swatch and pushes the colors into the live preview clock.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.tortadex.clock.OrdinaryClockSettingActivity;

/**
 * Swatch of one digit (or gradient) color of the clock settings: a tap opens a color picker, and
 * the picked color goes back into the same slot.
 */
public final class ColorSwatchListener implements View.OnClickListener, OnColorChangedListener {
    public final OrdinaryClockSettingActivity activity;
    public int color;
    public final ImageView swatchView;
    public final int index;

    public ColorSwatchListener(OrdinaryClockSettingActivity activity, int color, ImageView swatchView, int index) {
        this.activity = activity;
        this.color = color;
        this.swatchView = swatchView;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        ColorPickerPopup popup = new ColorPickerPopup(this.activity, this.color);
        popup.listener = this;
        popup.setCancelEnabled(true);
        popup.show();
    }

    @Override
    public final void onColorChanged(int color) {
        OrdinaryClockSettingActivity activity = this.activity;
        // isGradient decides which array index refers to, and the later branches read the same
        // flag, so the clock item and the preview are updated in that same mode.
        int[] colors = activity.isGradient ? activity.gradientColors : activity.digitColors;
        this.color = color;
        colors[this.index] = color;
        if (activity.isGradient) {
            activity.clockItem.gradientColors = colors;
        } else {
            activity.clockItem.digitColors = colors;
        }
        this.swatchView.setImageDrawable(new ColorDrawable(color));
        SimpleOrdinaryClock clock = activity.previewView.getSimpleOrdinaryClock();
        if (clock != null) {
            int[] target = activity.isGradient ? clock.gradientColors : clock.digitColors;
            // Only the overlapping length is copied, so arrays of different sizes never overflow.
            // For example, 4 colors copied into a 3-slot preview array copy 3.
            System.arraycopy(colors, 0, target, 0, Math.min(colors.length, target.length));
            clock.colorsChanged = true;
            clock.needsRedraw = true;
        }
    }
}
