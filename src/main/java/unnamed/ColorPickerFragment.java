package unnamed;

import android.app.DialogFragment;

/**
 * Color picker whose advanced panel edits the selected color (with or without alpha) and whose
 * brightness steps derive from baseColor; a confirmed color goes to listener.
 */
public class ColorPickerFragment extends DialogFragment {
    public OnColorSelectedListener listener;
    public boolean showAlpha;
    public int selectedColor;
    public int baseColor;

    public void updateColor(int color) {
        this.selectedColor = color;
        if (this.listener != null) {
            this.listener.onColorSelected(color);
        }
        dismiss();
    }
}
