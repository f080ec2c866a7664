/*
 * Implements the one-argument function type, ignores its activity, kind and argument, and always
 * returns the unit value.
 */
package unnamed;

import com.jallevia.launcher.autotest.AutotestActivity;

public final class ActivityConsumer implements UnaryFunction {
    public ActivityConsumer(AutotestActivity activity, int kind) {
    }

    @Override
    public Object invoke(Object value) {
        return UnitValue.INSTANCE;
    }
}
