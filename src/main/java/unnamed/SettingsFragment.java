/*
 * Builds the launcher's main settings screen from the launcher_settings XML. Each key in
 * SCREEN_KEYS that exists becomes a link that opens LauncherSetting with that key. Entries are
 * then pruned by device state: home screen style when preload is off, and sidebar on
 * low-performance devices at API 26 or later. Last, the launcher model list gets its entries,
 * values and an OK button.
 */
package unnamed;

import android.os.Bundle;
import android.preference.Preference;

import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.setting.sub.IconListPreference;
import com.model.x.launcher.R;

public class SettingsFragment extends LauncherPrefFragment {
    /**
     * A key missing from the XML is skipped by the null check below, so this array may list
     * entries that the layout lacks.
     */
    public static final String[] SCREEN_KEYS = {"prime_features", "pref_home_screen_style", "app_library", "drawer", "night_mode", "counter", "rate", "share", "sidebar", "pref_sprite_store", "pref_prime"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.launcher_settings);
        for (String key : SCREEN_KEYS) {
            Preference entry = findPreference(key);
            if (entry != null) {
                entry.setOnPreferenceClickListener(preference -> {
                    LauncherSetting.startWithKey(getActivity(), preference.getKey());
                    return true;
                });
            }
        }
        Preference homeScreenStylePref = findPreference("pref_home_screen_style");
        if (homeScreenStylePref != null && !LauncherUtilities.isPreloadEnabled) {
            getPreferenceScreen().removePreference(homeScreenStylePref);
        }
        Preference sidebarPref = findPreference("sidebar");
        // VariantHandler.instance is created here, with the activity and 17, when it is still
        // null, so the check below never reads null.
        if (VariantHandler.instance == null) {
            VariantHandler.instance = new VariantHandler(getActivity(), 17);
        }
        if (sidebarPref != null && VariantHandler.instance.isLowPerformance() && LauncherUtilities.isApi26OrLater) {
            getPreferenceScreen().removePreference(sidebarPref);
        }
        // The cast requires pref_launcher_model to be an IconListPreference; another preference
        // type there throws ClassCastException.
        IconListPreference modelPref = (IconListPreference) findPreference("pref_launcher_model");
        if (modelPref != null) {
            modelPref.setEntries(R.array.pref_launcher_model_entries);
            modelPref.setEntryValues(R.array.pref_launcher_model_values);
            modelPref.showOkButton = true;
        }
    }
}
