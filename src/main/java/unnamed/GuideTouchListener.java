/*
 * Touch listener that ends the guide activity when a finger lifts.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.jallevia.launcher.notificationbadge.NotificationAccessGuideAnimActivity;

/**
 * Touching the notification access guide closes it.
 */
public final class GuideTouchListener implements View.OnTouchListener {
    public final NotificationAccessGuideAnimActivity activity;
    public final int kind;

    public GuideTouchListener(NotificationAccessGuideAnimActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only the lift ends the activity, so a gesture that is cancelled before lifting leaves
        // the guide open.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.activity.finish();
        }
        // Returning true consumes every event, including the down, so this view receives the rest
        // of the gesture and views beneath see none of it.
        return true;
    }
}
