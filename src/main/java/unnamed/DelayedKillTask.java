package unnamed;

import android.os.Process;

/**
 * Ends the launcher process so that it starts again with the changed icons.
 */
public final class DelayedKillTask implements Runnable {
    public final int kind;

    public DelayedKillTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Process.killProcess(Process.myPid());
    }
}
