// Stand-in for Material Components' password toggle end icon delegate (com.google.android.material:material) under its decompiled name; it draws no toggle icon, so there is no icon state to refresh.
package unnamed;

import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText editText;

    public void updateState() {
    }
}
