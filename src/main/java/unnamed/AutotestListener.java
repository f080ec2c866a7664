/*
 * Callback that ignores its activity, kind and value, returning UnitValue.INSTANCE.
 */
package unnamed;

import com.jallevia.launcher.autotest.AutotestActivity;

public final class AutotestListener implements UnaryFunction {
    public AutotestListener(AutotestActivity activity, int kind) {
    }

    @Override
    public Object invoke(Object value) {
        return UnitValue.INSTANCE;
    }
}
