/*
 * Reports whether icon coloring is supported by returning the global flag from LauncherUtilities,
 * whatever context is passed.
 */
package unnamed;

import android.content.Context;

public final class LauncherChecks {
    public static boolean isIconColorSupported(Context context) {
        return LauncherUtilities.AUTO_COLOR_ENABLED;
    }
}
