// Stand-in for Compose UI's MotionEventHelper (androidx.compose.ui:ui), under a plain name: a pointer's raw screen position on API 29 and newer.
package unnamed;

import android.view.MotionEvent;

public final class RawPositionApi29 {
    public static final RawPositionApi29 INSTANCE = new RawPositionApi29();

    public long getRawPosition(MotionEvent event, int index) {
        return CoordinateUtils.offset(event.getRawX(index), event.getRawY(index));
    }
}
