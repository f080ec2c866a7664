/*
 * Opens a color picker for one swatch of the RGB light settings screen, seeded with the activity's
 * color at the same index. It gives the result handler the swatch view, the index and this
 * listener so the chosen color can be applied back to that swatch.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.tortadex.rgbLight.RGBLightSettingActivity;

public final class ColorSwatchClickListener implements View.OnClickListener {
    public final RGBLightSettingActivity activity;
    public final int index;
    public final ImageView swatchView;

    public ColorSwatchClickListener(RGBLightSettingActivity activity, int index, ImageView swatchView) {
        this.index = index;
        this.swatchView = swatchView;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ColorPickerPopup dialog = new ColorPickerPopup(activity, activity.F[index]);

        RgbSwatchListener settings = new RgbSwatchListener();
        settings.swatchView = swatchView;
        settings.index = index;
        settings.clickListener = this;

        dialog.listener = settings;
        // Alpha can be edited in the picker, but the hex text field is hidden.
        dialog.showAlphaSlider(true);
        dialog.showHexInput(false);
        dialog.show();
    }
}
