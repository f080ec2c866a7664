/*
 * Handles clicks on two buttons of the app drawer tab host; the action code given at construction
 * picks the behavior. Action 0 opens search. It chooses between the system global search activity
 * and the in-app SearchActivity, based on the saved search page style and a launcher config flag.
 * Any other action opens a sort-order picker whose choices depend on the drawer style, or opens
 * library settings when the package check at its top matches.
 */
package unnamed;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.search.SearchActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.AppsCustomizeTabHost;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.setting.pref.LibrarySettingActivity;
import com.jallevia.launcher.setting.sub.IconListPreference;

public final class AppsTabClickListener implements View.OnClickListener {
    public final AppsCustomizeTabHost tabHost;
    /**
     * 0 selects search; every other value selects the sort dialog branch.
     */
    public final int action;

    public AppsTabClickListener(AppsCustomizeTabHost appsCustomizeTabHost, int i) {
        this.action = i;
        this.tabHost = appsCustomizeTabHost;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = AppsCustomizeTabHost.sInstanceCount;
                boolean z = LauncherUtilities.isApi34OrLater;
                Context context = this.tabHost.context;
                // Search needs a Launcher to start activities and read its config, so any other
                // host context makes the click do nothing.
                if (context instanceof Launcher) {
                    Launcher launcher = (Launcher) context;
                    Context applicationContext = launcher.getApplicationContext();
                    int[] iArr = ThemePrefs.COLORS;
                    String string = PreferenceManager.getDefaultSharedPreferences(applicationContext).getString("pref_search_page_style", "native_search_page");
                    // Global search is forced only when the config asks for it and native blur is
                    // available.
                    boolean z2 = launcher.getLauncherConfig().forceGlobalSearch && LauncherUtilities.isNativeBlurAvailable;
                    // Operator precedence groups this as (style is none of the three known values)
                    // || forced. An unknown style that is not forced returns without doing
                    // anything.
                    if (!"enhanced_search_page".equals(string) && !"google_search_page".equals(string) && !"native_search_page".equals(string) || z2) {
                        // Inside this block the native style can only match when global search is
                        // forced, so this condition is true exactly when it is forced.
                        if ("native_search_page".equals(string) || z2) {
                            ComponentName globalSearchActivity = ((SearchManager) launcher.getSystemService("search")).getGlobalSearchActivity();
                            // When no system global search activity exists, the in-app search
                            // opens instead.
                            if (globalSearchActivity == null) {
                                launcher.setRecentAppsToSearchPage();
                                SearchActivity.startSearch(launcher, false, true);
                                return;
                            }
                            Intent intent = new Intent("android.search.action.GLOBAL_SEARCH");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(globalSearchActivity);
                            try {
                                launcher.startActivity(intent);
                                return;
                            } catch (ActivityNotFoundException unused) {
                                Log.e("Launcher", "Global search activity not found: " + globalSearchActivity);
                                return;
                            }
                        }
                        return;
                    }
                    // All three known styles reach this line when global search is not forced, so
                    // native_search_page alone does not open the system search.
                    launcher.setRecentAppsToSearchPage();
                    SearchActivity.startSearch(launcher, false, true);
                    return;
                }
                return;
            default:
                int i2 = AppsCustomizeTabHost.sInstanceCount;
                if (TextUtils.equals("com.model.x.launcher", "com.welrovan.os.launcher")) {
                    AppsCustomizeTabHost appsCustomizeTabHost = this.tabHost;
                    appsCustomizeTabHost.context.startActivity(new Intent(appsCustomizeTabHost.context, LibrarySettingActivity.class));
                    return;
                }
                IconListPreference iconListPreference = new IconListPreference(this.tabHost.getContext());
                // Drawer styles other than Horizontal and N Style get the without_color values and
                // entries. Both branches load the same primes array.
                if (!ThemePrefs.getDrawerStyle(this.tabHost.getContext()).equals("Horizontal") && !ThemePrefs.getDrawerStyle(this.tabHost.getContext()).equals("N Style")) {
                    iconListPreference.setEntryValues(R.array.pref_apps_sort_new_values_without_color);
                    iconListPreference.setEntries(R.array.pref_apps_sort_new_entries_without_color);
                    iconListPreference.featureFlags = this.tabHost.getContent().getResources().getTextArray(R.array.pref_apps_sort_new_primes);
                    iconListPreference.checkPrimeEntry();
                } else {
                    iconListPreference.setEntryValues(R.array.pref_apps_sort_new_values);
                    iconListPreference.setEntries(R.array.pref_apps_sort_new_entries);
                    iconListPreference.featureFlags = this.tabHost.getContent().getResources().getTextArray(R.array.pref_apps_sort_new_primes);
                    iconListPreference.checkPrimeEntry();
                }
                // For those same styles, a stored sort order of 5 is reset to 0 in prefs and in
                // the dialog. So the without_color list never starts on 5; a stored 5 shows and
                // saves as 0.
                if (!ThemePrefs.getDrawerStyle(this.tabHost.getContext()).equals("Horizontal") && !ThemePrefs.getDrawerStyle(this.tabHost.getContext()).equals("N Style") && ThemePrefs.getAppsSortOrder(this.tabHost.getContext()) == 5) {
                    ThemePrefs.setAppsSortOrder(this.tabHost.getContext(), 0);
                    iconListPreference.setValue("0");
                } else {
                    // Otherwise the dialog starts on the value saved under the key it writes,
                    // which defaults to "0".
                    iconListPreference.setValue(PreferenceManager.getDefaultSharedPreferences(this.tabHost.getContext()).getString("pref_apps_sort_new_second", "0"));
                }
                iconListPreference.setKey("pref_apps_sort_new_second");
                iconListPreference.setDialogTitle(R.string.menu_apps_sort);
                iconListPreference.showIconDialog();
                // PreferenceChangeHandler with code 0 receives the chosen value along with the tab
                // host.
                iconListPreference.setOnPreferenceChangeListener(new PreferenceChangeHandler(0, this.tabHost));
                return;
        }
    }
}
