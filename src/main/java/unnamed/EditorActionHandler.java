/*
 * Keyboard action listener serving one of two views chosen by mode: in mode 0 it reads a hex color
 * typed into a color picker and applies it, and in any other mode it calls the search view's q
 * method and consumes the action.
 */
package unnamed;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerLayout;
import com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * Fixes the container's type: ColorPickerLayout for mode 0, SearchView for any other value.
     */
    public final int mode;
    public final ViewGroup container;

    public EditorActionHandler(ViewGroup viewGroup, int mode) {
        this.mode = mode;
        this.container = viewGroup;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean onEditorAction;
        switch (this.mode) {
            case 0:
                ColorPickerLayout colorPickerLayout = (ColorPickerLayout)container;
                // Only the Done action is handled: the soft keyboard is hidden first, then the
                // text is checked; any other action returns false so default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((InputMethodManager) textView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    String text = colorPickerLayout.hexInput.getText().toString();
                    // Only text of 6 to 9 characters is parsed; for example "#FF0000" (7) is
                    // tried, while "FFF" (3) is just shown in red.
                    if (text.length() <= 5 || text.length() >= 10) {
                        colorPickerLayout.hexInput.setTextColor(Color.RED);
                    } else {
                        try {
                            // A parse failure leaves the picker's color as it was and marks the
                            // text red; success applies the color and restores the normal text
                            // color.
                            int color = ColorPickerPreference.convertToColorInt(text.toString());
                            colorPickerLayout.colorPicker.setColor(color, true);
                            colorPickerLayout.hexInput.setTextColor(colorPickerLayout.textColor);
                        } catch (IllegalArgumentException unused) {
                            colorPickerLayout.hexInput.setTextColor(Color.RED);
                        }
                    }
                } else {
                    onEditorAction = false;
                    return onEditorAction;
                }
                return onEditorAction = true;
            // Every action counts as handled in this mode.
            default:
                ((SearchView)container).q();
                return true;
        }
    }
}
