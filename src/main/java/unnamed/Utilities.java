/*
 * Small launcher helpers: a Nougat-or-later flag, dp-to-pixel conversion via TypedValue, a
 * null-or-empty collection test, and a warning log.
 */
package unnamed;

import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import java.util.Collection;

public final class Utilities {
    public static final boolean ATLEAST_NOUGAT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

    public static float dpToPx(float dp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static void reportError() {
        // The new Throwable is never thrown; it only makes the log carry the caller's stack trace.
        Log.w("Launcher.Utilities", "Unexpected failure", new Throwable());
    }
}
