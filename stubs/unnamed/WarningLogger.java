// Stand-in for Lottie's Logger.warning (com.airbnb.android:lottie).
package unnamed;

import android.util.Log;

public final class WarningLogger {

    public static void warn(String message) {
        Log.w("LOTTIE", message);
    }
}
