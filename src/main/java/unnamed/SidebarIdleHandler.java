/*
 * Makes the launcher build its menu fragment when the queue goes idle; returning false unregisters
 * the handler after this one run.
 */
package unnamed;

import android.os.MessageQueue;

public final class SidebarIdleHandler implements MessageQueue.IdleHandler {
    public final FeatureFlags2 launcher;

    public SidebarIdleHandler(FeatureFlags2 launcher) {
        this.launcher = launcher;
    }

    @Override
    public boolean queueIdle() {
        this.launcher.ensureMenuFragment();
        return false;
    }
}
