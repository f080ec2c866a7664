package unnamed;

import android.widget.CompoundButton;

import com.jallevia.launcher.setting.sub.CustomStatePreference;

/**
 * Checked-change listener of settings rows; kind 1 is the light mode button of the display mode
 * row, which turns night mode off and restarts the screen.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 1: {
                if (!isChecked) {
                    return;
                }
                CustomStatePreference preference = (CustomStatePreference) this.target;
                preference.darkButton.setChecked(false);
                ThemePrefs.setNightMode(preference.context, false);
                if (preference.activity != null) {
                    preference.activity.restart();
                }
                return;
            }
            default:
        }
    }
}
