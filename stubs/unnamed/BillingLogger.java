// Stand-in for the Play Billing library's internal logger (com.android.billingclient).
package unnamed;

import android.util.Log;

public final class BillingLogger {
    public static final int level = Log.WARN;
    public static final int logLevel = level;

    public static void logWarning(String tag) {
        if (Log.isLoggable(tag, level)) {
            Log.w(tag, "Billing callback failed.");
        }
    }
}
