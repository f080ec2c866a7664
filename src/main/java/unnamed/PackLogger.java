/*
 * Writes the current icon pack's name to the debug log.
 */
package unnamed;

import android.util.Log;

public final class PackLogger {
    public static void logPack(String pack) {
        Log.d("IconPackManager", "current pack " + pack);
    }
}
