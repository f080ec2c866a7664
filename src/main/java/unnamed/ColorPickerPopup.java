/*
 * The settings are plain fields read only when show runs, so call the setters before show. Each
 * show builds a new ColorPickerLayout and AlertDialog. By default there is no Cancel button, the
 * hex field is visible and the alpha slider is hidden.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.android.colorpicker.ColorPickerLayout;

/**
 * Dialog with a full color picker that starts at color; OK hands the edited color to listener.
 */
public final class ColorPickerPopup {
    public final Context context;
    public final int color;
    public OnColorChangedListener listener;
    public boolean cancelEnabled;
    public boolean dismissOnTap = true;
    public boolean alphaSliderShown;
    public boolean hexInputShown = true;

    public ColorPickerPopup(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    public void setCancelEnabled(boolean enabled) {
        this.cancelEnabled = enabled;
    }

    public void setDismissOnTap(boolean dismiss) {
        this.dismissOnTap = dismiss;
    }

    public void showAlphaSlider(boolean show) {
        this.alphaSliderShown = show;
    }

    public void showHexInput(boolean show) {
        this.hexInputShown = show;
    }

    public void show() {
        ColorPickerLayout picker = new ColorPickerLayout(this.context, null);
        picker.setColor(this.color);
        picker.setAlphaSliderVisible(this.alphaSliderShown);
        picker.hexEdit.setVisibility(this.hexInputShown ? View.VISIBLE : View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context).setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (this.listener != null) {
                        this.listener.onColorChanged(picker.getColor());
                    }
                });
        if (this.cancelEnabled) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        AlertDialog dialog = builder.create();
        dialog.setCancelable(this.cancelEnabled);
        // Order matters: setCanceledOnTouchOutside(true) also makes a dialog cancelable, so with
        // the default dismissOnTap the back key closes it even when cancelEnabled is false.
        dialog.setCanceledOnTouchOutside(this.dismissOnTap);
        dialog.show();
    }
}
