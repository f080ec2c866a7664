package unnamed;

import com.jallevia.launcher.Launcher;

/**
 * Runs a held long press on the launcher: the workspace goes into its overview (edit) state.
 */
public final class OverviewLongPressRunnable implements Runnable {
    public final LongPressAction action;

    public OverviewLongPressRunnable(LongPressAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        Launcher launcher = (Launcher) this.action.callback;
        if (!launcher.isFinishing() && launcher.workspace != null) {
            launcher.setOverviewMode(true, true);
        }
    }
}
