// Stand-in for Play Billing's internal logging helper (com.android.billingclient:billing), also reporting Tink's serialization errors under the same obfuscated name.
package unnamed;

import android.util.Log;

public final class LogUtil {
    public static void log(String message) {
        Log.w("BillingClient", message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        Log.e("BillingClient", message);
    }
}
