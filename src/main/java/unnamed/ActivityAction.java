/*
 * An Action whose invoke does nothing and returns the unit value; the constructor ignores its
 * arguments.
 */
package unnamed;

import com.jallevia.launcher.autotest.AutotestActivity;

public final class ActivityAction implements Action {
    public ActivityAction(AutotestActivity activity, int kind) {
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }
}
