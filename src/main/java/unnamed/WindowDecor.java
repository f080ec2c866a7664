/*
 * On API 30 and newer, the activity's window draws behind the system bars; older versions are
 * unchanged.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

public final class WindowDecor {
    public static void setup(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.getWindow().setDecorFitsSystemWindows(false);
        }
    }
}
