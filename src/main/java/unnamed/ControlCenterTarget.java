/*
 * Listens to a toggle and acts on it according to kind. Kind 1 belongs to the dock background
 * screen and kind 4 to the clock settings screen, and owner is cast to that screen's activity.
 * Other kinds ignore the change.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import com.jallevia.launcher.setting.dock.DockBgSettingActivity;
import com.tortadex.clock.OrdinaryClockSettingActivity;

public final class ControlCenterTarget implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public ControlCenterTarget(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 1: {
                // Only switching on acts here. Turning the toggle off leaves the auto setting and
                // the controls untouched.
                if (!isChecked) {
                    return;
                }
                DockBgSettingActivity activity = (DockBgSettingActivity) this.owner;
                activity.colorAuto = false;
                // The change is saved to the default shared preferences with apply, which writes
                // asynchronously. The color and alpha controls are then enabled so the user can
                // pick a manual color.
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("pref_dock_color_auto", false).apply();
                activity.colorIcon.setEnabled(true);
                activity.alphaSeekBar.setEnabled(true);
                activity.alphaSeekBarTitle.setEnabled(true);
                return;
            }
            case 4:
                ((OrdinaryClockSettingActivity) this.owner).isGravity = isChecked;
                return;
        }
    }
}
