package unnamed;

import com.jallevia.launcher.Launcher;

/**
 * Delayed follow-up work chosen by kind: 4 lets the menu icon animate again once its press
 * animation has played.
 */
public final class DelayedRemoveRunnable implements Runnable {
    public final int kind;

    public DelayedRemoveRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 4) {
            Launcher.canAnimateMenuIcon = true;
        }
    }
}
