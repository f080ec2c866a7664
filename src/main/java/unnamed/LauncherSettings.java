/*
 * Snapshots the pref_icon_enlarged boolean from the default shared preferences into an immutable
 * object. get reads it afresh on each call and defaults to false.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public final class LauncherSettings {
    public final boolean iconEnlarged;

    public LauncherSettings(boolean iconEnlarged) {
        this.iconEnlarged = iconEnlarged;
    }

    public static LauncherSettings get(Context context) {
        return new LauncherSettings(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_icon_enlarged", false));
    }
}
