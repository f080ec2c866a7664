// Stand-in for Lottie's Logger (com.airbnb.android:lottie), under a plain name.
package unnamed;

import android.util.Log;

public final class LottieLog {
    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }

    public static void error(String message, Throwable error) {
        Log.d("LOTTIE", message, error);
    }
}
