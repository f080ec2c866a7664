/*
 * Implements the one-argument function type and ignores its kind, activity and argument; every
 * call returns the unit value.
 */
package unnamed;

import com.jallevia.launcher.autotest.AutotestActivity;

public final class ActivityCommand implements UnaryFunction {
    public ActivityCommand(int kind, AutotestActivity activity) {
    }

    @Override
    public Object invoke(Object value) {
        return UnitValue.INSTANCE;
    }
}
