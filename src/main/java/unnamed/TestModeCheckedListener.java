/*
 * Copies a checkbox's state into the static ThemeStoreFragment.testMode, so every fragment
 * instance sees the same flag. The context argument is not stored.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

public final class TestModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ThemeStoreFragment fragment;

    public TestModeCheckedListener(ThemeStoreFragment fragment, Context context) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        ThemeStoreFragment.testMode = checked;
    }
}
