/*
 * Handles one of two switches on the library state preference screen, picked by kind, and writes
 * the result straight into the default shared preferences.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import com.jallevia.launcher.setting.sub.LibraryStatePreference;

public final class StateCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LibraryStatePreference preference;
    public final int kind;

    public StateCheckListener(LibraryStatePreference preference, int kind) {
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Kind 0 only ever writes false, and only when the switch is turned on; turning it off
        // leaves the stored value as it was.
        switch (this.kind) {
            case 0:
                if (isChecked) {
                    PreferenceManager.getDefaultSharedPreferences(this.preference.prefContext).edit()
                            .putBoolean("app_library_open_with_drawer", false).apply();
                }
                return;
            default:
                // Every other kind stores the checked state and enables or disables the light and
                // dark buttons to match, so they can't be changed while the swipe option is off.
                PreferenceManager.getDefaultSharedPreferences(this.preference.prefContext).edit()
                        .putBoolean("swipe_up_open_applibrary_or_drawer", isChecked).apply();
                this.preference.lightButton.setEnabled(isChecked);
                this.preference.darkButton.setEnabled(isChecked);
                return;
        }
    }
}
