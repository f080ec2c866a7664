package unnamed;

import android.content.DialogInterface;

import com.android.colorpicker.ColorPickerLayout;

/**
 * OK of the advanced color picker: the picked color is selected in the color picker dialog.
 */
public final class OkClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ColorPickerDialogFragment fragment;
    public final ColorPickerLayout layout;

    public OkClickListener(int kind, ColorPickerDialogFragment fragment, ColorPickerLayout layout) {
        this.kind = kind;
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.onColorSelected(this.layout.getColor());
    }
}
