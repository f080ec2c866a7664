/*
 * Click listener for a settings row: any click starts DrawerPrefActivity from the stored activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;

import com.jallevia.launcher.DrawerPrefActivity;

/**
 * The "drawer" entry of a settings screen: opens the drawer settings.
 */
public final class PreferenceClickDispatcher implements Preference.OnPreferenceClickListener {
    public final Activity activity;
    public final int kind;

    public PreferenceClickDispatcher(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        this.activity.startActivity(new Intent(this.activity, DrawerPrefActivity.class));
        // Returning true tells the preference framework the click was handled, so its default
        // handling does not run.
        return true;
    }
}
