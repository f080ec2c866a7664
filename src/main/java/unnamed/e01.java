/*
 * Runnable that, when run, calls the holder's startAnimationToWidgets with the stored workspace
 * state and true as the animated flag.
 */
package unnamed;

import android.view.View;

public final class e01 implements Runnable {
    public final ResourceHolder2 holder;
    public final WorkspaceState toState;

    public e01(ResourceHolder2 holder, WorkspaceState toState, View view, int kind) {
        this.holder = holder;
        this.toState = toState;
    }

    @Override
    public void run() {
        holder.startAnimationToWidgets(toState, true);
    }
}
