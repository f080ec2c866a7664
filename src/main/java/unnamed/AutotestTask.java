/*
 * Action that ignores its kind and activity, returning UnitValue.INSTANCE when invoked.
 */
package unnamed;

import com.jallevia.launcher.autotest.AutotestActivity;

public final class AutotestTask implements Action {
    public AutotestTask(int kind, AutotestActivity activity) {
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }
}
