// Stand-in for Jetpack Compose UI (androidx.compose.ui:ui), AndroidComposeView's motion-event resend part.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class OwnerView extends View {
    public MotionEvent lastMotionEvent;
    public long lastEventTime;

    public OwnerView(Context context) {
        super(context);
    }

    /**
     * Ignores forceHover and copies only one pointer's position, where Compose's version copies
     * every pointer.
     */
    public void resendMotionEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(), event.getMetaState());
        dispatchTouchEvent(copy);
        copy.recycle();
    }
}
