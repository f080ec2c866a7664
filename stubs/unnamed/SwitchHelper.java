// Stand-in for Material's ClearTextEndIconDelegate (com.google.android.material:material, TextInputLayout internals).
package unnamed;

import android.view.View;
import android.widget.EditText;

public class SwitchHelper {
    public final View iconView;
    public EditText input;
    public boolean active;

    public SwitchHelper(View iconView) {
        this.iconView = iconView;
    }

    public boolean getState() {
        return this.input != null && this.input.hasFocus() && this.input.length() > 0;
    }

    public void setState(boolean visible) {
        // Visibility switches at once here, while Material's clear-text delegate animates the icon
        // in and out.
        this.iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void refresh() {
        setState(getState());
    }

    public void setActive(boolean active) {
        this.active = active;
        refresh();
    }
}
