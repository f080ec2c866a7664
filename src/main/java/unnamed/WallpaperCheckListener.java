/*
 * Each case casts target to its own screen type, so kind and target must match or the cast throws.
 * Kind 0 saves the clock's wallpaper-color choice and refreshes its color list, kind 1 turns on
 * automatic dock color and disables the manual color and alpha controls, kind 3 stores the
 * swipe-up gesture value "4", and kind 4 switches a clock's gradient mode and rebuilds its color
 * grid; kind 2 and any other value do nothing.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import com.jallevia.launcher.setting.dock.DockBgSettingActivity;
import com.jallevia.launcher.setting.sub.LibraryStatePreference;
import com.jallevia.widget.clock.ClockSettingActivity;
import com.tortadex.clock.OrdinaryClockSettingActivity;

/**
 * Checked-change listener of several settings screens; kind picks the setting and target is the
 * screen.
 */
public final class WallpaperCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public WallpaperCheckListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                ClockSettingActivity activity = (ClockSettingActivity) this.target;
                activity.useWallpaperColor = isChecked;
                AdEventLogger.getPrefs(activity).edit().putBoolean("clock_color_adapter_wallpaper", isChecked).apply();
                // The field and preference are set first, so the choice is kept even when no
                // adapter exists yet.
                if (activity.adapter != null) {
                    activity.adapter.showColors = isChecked;
                    activity.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 1: {
                // Unchecking does nothing; kind 1 only switches automatic color on.
                if (!isChecked) {
                    return;
                }
                DockBgSettingActivity activity = (DockBgSettingActivity) this.target;
                activity.colorAuto = true;
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("pref_dock_color_auto", true).apply();
                activity.colorIcon.setEnabled(false);
                activity.alphaSeekBar.setEnabled(false);
                activity.alphaSeekBarTitle.setEnabled(false);
                return;
            }
            case 3:
                // Only checking writes a value; unchecking leaves the stored gesture as it was.
                if (isChecked) {
                    ThemePrefs.setStringPreference(((LibraryStatePreference) this.target).prefContext, "pref_guesture_swipe_up", "4");
                }
                return;
            case 4: {
                OrdinaryClockSettingActivity activity = (OrdinaryClockSettingActivity) this.target;
                activity.isGradient = isChecked;
                activity.populateColorGrid();
                return;
            }
            default:
        }
    }
}
