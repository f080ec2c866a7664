/*
 * Change handler shared by launcher settings rows, where index picks the behavior. Index 0 writes
 * the dock-label switch to the settings data store and sets the static Launcher.settingsChanged
 * flag; index 1 maps a chosen search style to a stored search page style; any other index shows a
 * confirmation dialog and rejects the change for now. Writes go through PreferenceHelper, using
 * the data store from the LauncherSetting.
 */
package unnamed;

import android.preference.Preference;
import android.text.TextUtils;

import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;

public final class LauncherPreferenceListener implements Preference.OnPreferenceChangeListener {
    public final int index;
    public final LauncherSetting setting;

    public LauncherPreferenceListener(LauncherSetting setting2, int i) {
        this.index = i;
        this.setting = setting2;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        int i = this.index;
        LauncherSetting launcherSetting = this.setting;
        boolean z = false;
        switch (i) {
            case 0:
                // The switch value arrives as a Boolean; any other type throws ClassCastException
                // here.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int[] folderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                PreferenceHelper.getInstance(launcherSetting).putBoolean(PreferenceHelper.getDataStore(launcherSetting), "pref_dock_show_label", booleanValue);
                Launcher.settingsChanged = true;
                // Returning true also lets the preference store the new switch state itself.
                return true;
            case 1:
                CharSequence sequence = (CharSequence) obj;
                // For example, enhanced_search_style stores enhanced_search_page under
                // pref_search_page_style; an unmatched value stores nothing but still returns
                // true.
                if (TextUtils.equals(sequence, "enhanced_search_style")) {
                    int[] folderGridDefaults2 = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                    PreferenceHelper.getInstance(launcherSetting).putString(PreferenceHelper.getDataStore(launcherSetting), "pref_search_page_style", "enhanced_search_page");
                } else if (TextUtils.equals(sequence, "native_search_style")) {
                    int[] folderGridDefaults3 = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                    PreferenceHelper.getInstance(launcherSetting).putString(PreferenceHelper.getDataStore(launcherSetting), "pref_search_page_style", "native_search_page");
                } else if (TextUtils.equals(sequence, "google_search_style")) {
                    int[] folderGridDefaults4 = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                    PreferenceHelper.getInstance(launcherSetting).putString(PreferenceHelper.getDataStore(launcherSetting), "pref_search_page_style", "google_search_page");
                }
                // Returning true lets the list also store its own value, so the row shows the pick.
                return true;
            default:
                AlertDialogBuilder builder = new AlertDialogBuilder(launcherSetting, CollectionUtils3.getDialogTheme(launcherSetting));
                builder.setTitle(R.string.notice);
                builder.setMessage(R.string.model_summary_all);
                // The new value is handed to the OK button's listener; Cancel has no listener
                // attached.
                builder.setPositiveButton(R.string.ok, new ModelConfirmClickListener(this, obj, this)).setNegativeButton(R.string.cancel, null).show();
                // Returning false stops the preference from saving the value now, leaving it to
                // the confirmation path.
                return false;
        }
    }
}
