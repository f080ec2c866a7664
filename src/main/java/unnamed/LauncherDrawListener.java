/*
 * Draw listener that acts on the first frame only. It schedules the launcher's first-draw runnable
 * 500 ms later and posts a dispatch runnable on the launcher root view.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.jallevia.launcher.Launcher;

public final class LauncherDrawListener implements ViewTreeObserver.OnDrawListener {

    public final Launcher launcher;
    public boolean drawn;

    public LauncherDrawListener(Launcher launcher) {
        this.launcher = launcher;
        this.drawn = false;
    }

    @Override
    public final void onDraw() {
        // The flag is set before anything else, so later onDraw calls return at once; it is set
        // even when launcherRoot is null, so nothing is scheduled on later frames either.
        if (!this.drawn) {
            this.drawn = true;
            Launcher launcher = this.launcher;
            if (launcher.launcherRoot != null) {
                launcher.launcherRoot.postDelayed(launcher.onFirstDrawRunnable, 500L);
                launcher.launcherRoot.post(new DispatchRunnable(10, this, this, false));
            }
        }
    }
}
