/*
 * Holds a context and the current pack name. loadDefaultOptions hands the callback an empty list
 * at once, on the caller's thread.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class IconPackManager {
    public static String sCurrentPack = "s_s";
    public final Context context;

    public IconPackManager(Context context) {
        this.context = context;
    }

    public void loadDefaultOptions(OptionsCallback callback) {
        callback.onOptionsLoaded(new ArrayList());
    }
}
