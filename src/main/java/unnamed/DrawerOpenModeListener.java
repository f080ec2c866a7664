package unnamed;

import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import com.jallevia.launcher.setting.sub.LibraryStatePreference;

/**
 * The "drawer" choice of the app library setting: when picked, the app library opens together
 * with the drawer.
 */
public final class DrawerOpenModeListener implements CompoundButton.OnCheckedChangeListener {
    public final LibraryStatePreference preference;

    public DrawerOpenModeListener(LibraryStatePreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            PreferenceManager.getDefaultSharedPreferences(this.preference.prefContext).edit()
                    .putBoolean("app_library_open_with_drawer", true).apply();
        }
    }
}
