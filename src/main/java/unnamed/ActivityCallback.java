package unnamed;

import android.app.Activity;

/**
 * A callback run for an activity. Kind 0 reports the activity fully drawn once its content is
 * ready; invoke(Object) is the form a pending callback is handed its activity with.
 */
public class ActivityCallback implements Action {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((Activity) this.target).reportFullyDrawn();
        return UnitValue.INSTANCE;
    }

    public Object invoke(Object activity) {
        return invoke();
    }
}
