/*
 * Handles the editor action of a hex color text field. On action code 6
 * (EditorInfo.IME_ACTION_DONE) it hides the soft keyboard and checks the text's length. It then
 * either applies the parsed color to the owning dialog's color picker or marks the text red.
 */
package unnamed;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference;

public final class ColorInputListener
implements TextView.OnEditorActionListener {
    public final HexColorDialog owner;

    public ColorInputListener(HexColorDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        // Any other action code returns false, so the event goes on to the field's default
        // handling and the keyboard stays open.
        if (n != 6) {
            return false;
        }
        ((InputMethodManager)textView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
        HexColorDialog dialog = this.owner;
        String text = dialog.hexInput.getText().toString();
        // Only lengths 6 through 9 are parsed; for example "#FFF" (4 characters) turns red without
        // a parse attempt.
        if (text.length() <= 5 || text.length() >= 10) {
            dialog.hexInput.setTextColor(Color.RED);
        } else {
            try {
                // Text that convertToColorInt rejects turns red (-65536 is 0xFFFF0000) and leaves the
                // picker untouched. A valid color updates the picker and restores the default text
                // color.
                int color = ColorPickerPreference.convertToColorInt(text.toString());
                dialog.colorPicker.setColor(color, true);
                dialog.hexInput.setTextColor(dialog.defaultTextColor);
            }
            catch (IllegalArgumentException illegalArgumentException) {
                dialog.hexInput.setTextColor(Color.RED);
            }
        }
        // Returns true for every action code 6, consuming the action whether or not the color was
        // accepted.
        return true;
    }
}
