/*
 * Handles a preference change in one of two ways, chosen by mode. Mode 0 treats target as an
 * AppsCustomizeTabHost and applies a new apps sort order. It may veto the change; otherwise it
 * saves the order, sets the quick keyboard, adjusts the search keyboard inset and reloads the app
 * list. Any other mode treats target as a DisplayPreActivity and stores the new boolean under
 * pref_color_mode_enable. Returning false tells Android not to keep the new value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.jallevia.launcher.AppsCustomizeTabHost;
import com.jallevia.launcher.setting.pref.DisplayPreActivity;

public final class PreferenceChangeHandler3 implements Preference.OnPreferenceChangeListener {

    public final int mode;
    public final KeyEvent.Callback target;

    public PreferenceChangeHandler3(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (mode) {
            case 0: {
                AppsCustomizeTabHost host = (AppsCustomizeTabHost) target;
                final Context context = host.context;
                // The value arrives as a String; a non-numeric one throws NumberFormatException.
                int newSort = Integer.parseInt((String) newValue);
                // Order 5 needs the premium check; a refusal returns before anything is saved.
                if (newSort == 5 && !LauncherUtils.checkPremiumAndPrompt((Activity) context)) {
                    return false;
                }
                if (newSort == 3) {
                    // Choosing 3 when 3 is already stored flips pref_apps_sort_changed. It writes
                    // the negation of the value read from the default shared preferences.
                    boolean reset = ThemePrefs.getAppsSortOrder(host.getContext()) == 3;
                    if (reset) {
                        SharedPreferences sPrefs = PreferenceManager.getDefaultSharedPreferences(host.getContext());
                        Context context2 = host.getContext();
                        String str = "pref_apps_sort_changed";
                        PreferenceHelper.getInstance(context2).putBoolean(PreferenceHelper.getPrefName(context2), str, !sPrefs.getBoolean(str, false));
                    }
                }

                ThemePrefs.setAppsSortOrder(host.getContext(), newSort);
                // The quick keyboard shows only for order 5, when the launcher model matches
                // neither plugin name and the drawer orientation is N Style.
                if (newSort == 5 && !ThemePrefs.getLauncherModel(host.getContext()).equals("com.model.x.launcher.s10.plugin")
                        && !ThemePrefs.getLauncherModel(host.getContext()).equals("com.model.x.launcher.os.plugin")
                        && "N Style".equals(ThemePrefs.getDrawerSlideOrientation(context))) {
                    host.setQuickKeyboardVisible(true);
                } else {
                    host.setQuickKeyboardVisible(false);
                }
                if (host.navBarBg != null && host.searchKeyboard != null) {
                    // The inset is the nav bar height plus the color bar height, and is skipped if
                    // either view is missing.
                    host.searchKeyboard.setInsert(host.navBarBg.getLayoutParams().height + host.getColorBarHeight());
                }
                host.menuSpinnerHost.reloadApps();
                return true;
            }
            default: {
                DisplayPreActivity activity = (DisplayPreActivity) target;
                // This cast throws ClassCastException unless the preference supplies a Boolean.
                boolean enable = (Boolean) newValue;
                PreferenceHelper.getInstance(activity).putBoolean(PreferenceHelper.getPrefName(activity), "pref_color_mode_enable", enable);
                return true;
            }
        }
    }
}
