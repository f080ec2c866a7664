/*
 * On each picked color, stores it at this swatch's index in the activity's F array, repaints the
 * swatch with it and refreshes the preview; swatchView and clickListener must be set before any
 * color arrives.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public final class RgbSwatchListener implements OnColorChangedListener {
    public ImageView swatchView;
    public int index;
    public ColorSwatchClickListener clickListener;

    @Override
    public final void onColorChanged(int color) {
        this.clickListener.activity.F[this.index] = color;
        this.swatchView.setImageDrawable(new ColorDrawable(color));
        this.clickListener.activity.refreshPreview();
    }
}
