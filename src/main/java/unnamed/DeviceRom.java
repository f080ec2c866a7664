/*
 * Exposes the version number reported by AppCategorizer, and checks whether this app may draw over
 * other apps.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

public final class DeviceRom {
    /**
     * Computed once when the class loads; any version above 0 sets it.
     */
    public static final boolean isCustomRom = AppCategorizer.getMiuiVersion() > 0;

    public static int getVersion() {
        return AppCategorizer.getMiuiVersion();
    }

    public static boolean isAllowed(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Also true when there is no AppOpsManager. Otherwise only MODE_ALLOWED for this app's uid
        // and package gives true, and modes such as ignored or default give false. checkOpNoThrow
        // returns the mode instead of throwing.
        return appOps == null || appOps.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, context.getApplicationInfo().uid, context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
