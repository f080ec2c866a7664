/*
 * Turns vertical touch events into a drag of the all-apps controller's progress between 0 and 1,
 * then settles it at 0 or 1 on release. controller and touchSlop must be set before events arrive.
 * State 2 marks an active drag, and release sets it to 1.
 */
package unnamed;

import android.view.MotionEvent;

import com.jallevia.launcher.allapps.AllAppsTransitionController;

public final class TouchHandler {
    public int state;
    public int touchSlop;
    public AllAppsTransitionController controller;
    public float downY;
    public float lastY;
    public float startProgress;
    public float velocity;
    public long lastMillis;

    public void handleTouch(MotionEvent ev) {
        AllAppsTransitionController c = controller;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                lastMillis = ev.getEventTime();
                velocity = 0.0f;
                break;
            case MotionEvent.ACTION_MOVE:
                // The drag starts only after moving more than touchSlop from the down point. downY
                // is then moved to the current Y so progress does not jump by the slop distance.
                if (state != 2 && Math.abs(ev.getY() - downY) > touchSlop) {
                    state = 2;
                    downY = lastY = ev.getY();
                    startProgress = c.progress;
                    c.setAllAppsVisible(true);
                }
                if (state == 2) {
                    computeDelta(ev.getEventTime(), ev.getY() - lastY);
                    lastY = ev.getY();
                    // For example, startProgress 0.2 plus a 300 px move over a slideRange of 1000
                    // gives 0.5. The result is clamped to 0 and 1.
                    c.setProgress(Math.max(0.0f, Math.min(1.0f, startProgress + (ev.getY() - downY) / c.slideRange)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == 2) {
                    state = 1;
                    // velocity is in px per ms. Above 1 it settles at 1, below -1 it settles at 0,
                    // and in between progress over 0.5 picks 1.
                    float target = velocity > 1.0f || (Math.abs(velocity) <= 1.0f && c.progress > 0.5f) ? 1.0f : 0.0f;
                    c.updateDuration(velocity, Math.abs(target - c.progress) * c.slideRange);
                    c.setProgress(target);
                }
                break;
        }
    }

    /**
     * Smooths velocity with alpha = dt/(80+dt). With dt 16, alpha is about 0.167, so a velocity of
     * 1.0 and a sample of 2.0 give about 1.167. A near-zero velocity takes the raw sample, and a
     * dt of zero or less counts as 0.
     */
    public float computeDelta(long millis, float delta) {
        long previous = lastMillis;
        lastMillis = millis;
        float deltaMillis = millis - previous;
        float current = deltaMillis > 0 ? delta / deltaMillis : 0.0f;
        if (Math.abs(velocity) < 0.001f) {
            velocity = current;
        } else {
            float alpha = deltaMillis / (80.0f + deltaMillis);
            velocity += (current - velocity) * alpha;
        }
        return velocity;
    }
}
