/*
 * Pairs a launcher with a context in two final fields set once by the constructor, so both can be
 * handed along together.
 */
package unnamed;

import android.content.Context;

import com.jallevia.launcher.Launcher;

public final class LauncherIdleTask {
    public final Launcher launcher;
    public final Context context;

    public LauncherIdleTask(Launcher launcher, Context context) {
        this.launcher = launcher;
        this.context = context;
    }
}
