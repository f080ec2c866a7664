// Stand-in for preferencelib's ColorPickerDialog (com.extra.preferencelib), under a plain name.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerView;

public class HexColorDialog extends Dialog {
    public EditText hexInput;
    public ColorPickerView colorPicker;
    public int defaultTextColor;

    public HexColorDialog(Context context) {
        super(context);
    }
}
