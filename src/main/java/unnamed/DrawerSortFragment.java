/*
 * Builds the drawer sort settings screen from XML. It fills the sort list with entries, values and
 * per-entry feature flags from resource arrays before checkPrimeEntry runs on them.
 */
package unnamed;

import android.os.Bundle;

import com.jallevia.launcher.setting.sub.IconListPreference;
import com.model.x.launcher.R;

public class DrawerSortFragment extends LauncherPrefFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.drawer_sort_setting);
        IconListPreference sortPreference = (IconListPreference) findPreference("pref_apps_sort_new_second");
        sortPreference.setEntries(R.array.pref_apps_sort_new_entries);
        sortPreference.setEntryValues(R.array.pref_apps_sort_new_values);
        // The flags are set before checkPrimeEntry, so that call sees them.
        sortPreference.featureFlags = getResources().getTextArray(R.array.pref_apps_sort_new_primes);
        sortPreference.checkPrimeEntry();
    }
}
