/*
 * Preference change listener whose switching value picks which screen or view it serves; field
 * holds that target and is cast to the matching type on each change. Case 0 handles the drawer
 * slide orientation, case 1 the night-mode switch, case 2 the dock background color, and any other
 * value saves the drawer transition animation. Every branch returns true, so the new value is
 * always accepted.
 */
package unnamed;

import android.content.Context;
import android.preference.Preference;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.model.x.launcher.R;
import com.jallevia.launcher.AppsCustomizeTabHost;
import com.jallevia.launcher.DrawerPrefActivity;
import com.jallevia.launcher.setting.dock.DockBgSettingActivity;
import com.jallevia.launcher.setting.pref.DisplayPreActivity;

public final class PreferenceChangeHandler2 implements Preference.OnPreferenceChangeListener {
    /**
     * Selects the branch in onPreferenceChange and must agree with the runtime type of field, or
     * the cast throws ClassCastException.
     */
    public final int switching;
    public final KeyEvent.Callback field;

    public PreferenceChangeHandler2(KeyEvent.Callback callback, int i) {
        this.switching = i;
        this.field = callback;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (this.switching) {
            case 0:
                AppsCustomizeTabHost appsCustomizeTabHost = (AppsCustomizeTabHost) this.field;
                // The quick keyboard shows only for "N Style" with sort order 5 and a launcher
                // model that is neither of the two named plugin packages; any other combination
                // hides it.
                if (!newValue.equals("N Style") || ThemePrefs.getAppsSortOrder(appsCustomizeTabHost.getContext()) != 5 || ThemePrefs.getLauncherModel(appsCustomizeTabHost.getContext()).equals("com.model.x.launcher.s10.plugin") || ThemePrefs.getLauncherModel(appsCustomizeTabHost.getContext()).equals("com.model.x.launcher.os.plugin")) {
                    appsCustomizeTabHost.setQuickKeyboardVisible(false);
                } else {
                    appsCustomizeTabHost.setQuickKeyboardVisible(true);
                }
                // With sort order 5 and an orientation other than "N Style" or "Horizontal", the
                // sort order is reset to 0 and the color sort button, if it exists, shows its
                // unselected icon.
                if (!(appsCustomizeTabHost.colorSortButton == null || ThemePrefs.getAppsSortOrder(appsCustomizeTabHost.getContext()) != 5 || newValue.equals("N Style") || newValue.equals("Horizontal"))) {
                    appsCustomizeTabHost.colorSortButton.setImageResource(R.drawable.ic_color_sort_unselect);
                    ThemePrefs.setAppsSortOrder(appsCustomizeTabHost.getContext(), 0);
                }
                Context context = appsCustomizeTabHost.getContext();
                String str = (String) newValue;
                // The new orientation is saved under pref_drawer_slide_orientation in the named
                // launcher preferences before the drawer is reloaded below.
                PreferenceHelper.with(context).putString(PreferenceHelper.getPrefsName(context), "pref_drawer_slide_orientation", str);
                if (!(appsCustomizeTabHost.navBarBg == null || appsCustomizeTabHost.searchKeyboard == null)) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) appsCustomizeTabHost.navBarBg.getLayoutParams();
                    DisplayMetrics displayMetrics = appsCustomizeTabHost.getContext().getResources().getDisplayMetrics();
                    // The keyboard inset is the nav bar height plus 50 dp only for N Style with
                    // sort order 5, and plus 0 otherwise; the sort order is read after the
                    // possible reset above.
                    int dimensionToPixels = ThemePrefs.getAppsSortOrder(appsCustomizeTabHost.getContext()) == 5 && newValue.equals("N Style") ? SettingsHolder.dimensionToPixels(50.0f, displayMetrics) : SettingsHolder.dimensionToPixels(0.0f, displayMetrics);
                    appsCustomizeTabHost.searchKeyboard.setInsert(layoutParams.height + dimensionToPixels);
                }
                // The apps are reloaded first and then the drawer layout is updated, so the new
                // orientation takes effect at once.
                appsCustomizeTabHost.menuSpinnerHost.reloadApps();
                appsCustomizeTabHost.menuSpinnerHost.updateDrawerLayout();
                return true;
            case 1:
                DisplayPreActivity displayPreActivity = (DisplayPreActivity) this.field;
                Boolean bool = (Boolean) newValue;
                // Night mode is forced and the activity restarted only when the switch turns on
                // and isOutsideNightWindow returns true; in every other case nothing changes here.
                if (bool.booleanValue() && displayPreActivity.isOutsideNightWindow()) {
                    displayPreActivity.nightModeActive = bool;
                    ThemePrefs.setNightMode(displayPreActivity, true);
                    displayPreActivity.restart();
                }
                return true;
            case 2:
                DockBgSettingActivity dockBgSettingActivity = (DockBgSettingActivity) this.field;
                // Nothing is redrawn when the chosen color equals the stored dock background
                // color.
                if (ThemePrefs.getDockBackgroundColor(dockBgSettingActivity) != ((Integer) newValue).intValue()) {
                    dockBgSettingActivity.dockColor = (Integer) newValue;
                    dockBgSettingActivity.colorIcon.setImageDrawable(new ColorSwatchDrawable(dockBgSettingActivity.getResources(), (Integer) newValue));
                    // With isDebugOverlay set, the whole background drawable is rebuilt; otherwise
                    // the existing drawable's color is updated in place and invalidated so it
                    // redraws.
                    if (LauncherUtilities.isDebugOverlay) {
                        dockBgSettingActivity.updateBackgroundDrawable();
                    } else {
                        DockBackgroundDrawable dockBackground = dockBgSettingActivity.dockBackground;
                        dockBackground.color = dockBgSettingActivity.dockColor;
                        dockBackground.invalidateSelf();
                    }
                }
                return true;
            default:
                // Covers every switching value other than 0, 1 and 2, and stores the chosen
                // animation name under pref_drawer_transition_animation.
                DrawerPrefActivity drawerPrefActivity = (DrawerPrefActivity) this.field;
                String animation = (String) newValue;
                PreferenceHelper.with(drawerPrefActivity).putString(PreferenceHelper.getPrefsName(drawerPrefActivity), "pref_drawer_transition_animation", animation);
                return true;
        }
    }
}
