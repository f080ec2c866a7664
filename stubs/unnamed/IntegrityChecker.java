// Stand-in for AndroidX WindowManager (androidx.window:window), SidecarCompat, under a plain name; the device has no window sidecar.
package unnamed;

import android.content.Context;

public final class IntegrityChecker {
    public final Context context;

    public IntegrityChecker(Context context) {
        this.context = context;
    }

    public static BigIntegerPair b() {
        return null;
    }

    public boolean isAvailable() {
        return false;
    }
}
