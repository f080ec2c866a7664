/*
 * Click handler for settings entries, chosen by kind: kind 1 shares the app and any other kind
 * starts the drawer settings activity.
 */
package unnamed;

import android.content.Intent;
import android.preference.Preference;

import com.jallevia.launcher.DrawerPrefActivity;
import com.jallevia.launcher.LauncherSetting;

/**
 * Settings entries that open something: kind 0 the drawer settings, kind 1 the share sheet.
 */
public final class PreferenceActionListener implements Preference.OnPreferenceClickListener {
    public final LauncherSetting activity;
    public final int kind;

    public PreferenceActionListener(LauncherSetting activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (this.kind == 1) {
            LauncherUtils.shareApp(this.activity);
        } else {
            this.activity.startActivity(new Intent(this.activity, DrawerPrefActivity.class));
        }
        // Returning true marks the click as handled for every kind, so no default preference
        // handling follows.
        return true;
    }
}
