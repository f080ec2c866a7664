/*
 * An action that ignores its constructor arguments and returns the shared unit value each time it
 * is invoked.
 */
package unnamed;

import com.jallevia.launcher.autotest.AutotestActivity;

public final class SettingsCallback implements Action {
    public SettingsCallback(int kind, AutotestActivity activity) {
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }
}
