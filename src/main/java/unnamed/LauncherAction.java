/*
 * A Runnable whose kind chooses the action; only kind 7 has an effect, replacing
 * Launcher.pendingItems with the given ItemMap.
 */
package unnamed;

import android.content.Context;

import com.jallevia.launcher.Launcher;

public final class LauncherAction implements Runnable {
    public final int kind;
    public final Context context;
    public final Object arg;

    public LauncherAction(int kind, Context context, Object arg) {
        this.kind = kind;
        this.context = context;
        this.arg = arg;
    }

    @Override
    public void run() {
        // Any other kind returns without effect; with kind 7, arg must be an ItemMap or the cast
        // throws.
        if (kind == 7) {
            Launcher.pendingItems.clear();
            Launcher.pendingItems.addItem((ItemMap) arg);
        }
    }
}
