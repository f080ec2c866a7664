package unnamed;

import android.app.Activity;

/**
 * Back action of a screen's top bar: closes the activity.
 */
public final class DialogCallback implements Action {
    public final Activity activity;

    public DialogCallback(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return UnitValue.INSTANCE;
    }
}
