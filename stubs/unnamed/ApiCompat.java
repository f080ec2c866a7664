// Stand-in for AndroidX Activity's BackEventCompat.Api34Impl (androidx.activity:activity), under a plain name.
package unnamed;

import android.window.BackEvent;

public final class ApiCompat {
    public static float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public static float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    public static float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public static int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }
}
