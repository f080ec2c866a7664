package unnamed;

import android.preference.Preference;
import android.text.TextUtils;

import com.jallevia.launcher.AppsCustomizeTabHost;

/**
 * The drawer background style picked from the drawer menu: a new style is stored and the drawer
 * background is built again in its colour.
 */
public final class DrawerColorPreferenceListener implements Preference.OnPreferenceChangeListener {
    public final AppsCustomizeTabHost tabHost;
    public final String oldStyle;
    public final int kind;

    public DrawerColorPreferenceListener(AppsCustomizeTabHost tabHost, String oldStyle, int kind) {
        this.tabHost = tabHost;
        this.oldStyle = oldStyle;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        String style = String.valueOf(newValue);
        if (TextUtils.equals(style, this.oldStyle)) {
            return false;
        }
        ThemePrefs.setDrawerBgColorStyle(this.tabHost.context, style);
        this.tabHost.backgroundDrawable = null;
        this.tabHost.setupBackground();
        this.tabHost.menuSpinnerHost.reloadApps();
        return true;
    }
}
