/*
 * One-shot idle callback: when the queue goes idle, it creates a pending idle task for a launcher
 * that is neither destroyed nor finishing.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.os.MessageQueue;

import com.jallevia.launcher.Launcher;

public final class LauncherIdleHandler implements MessageQueue.IdleHandler {
    public final Launcher launcher;

    public LauncherIdleHandler(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final boolean queueIdle() {
        BitmapDrawable bitmapDrawable = Launcher.cachedDrawable;
        Launcher launcher = this.launcher;
        if (!launcher.isDestroyed() && !launcher.isFinishing()) {
            launcher.pendingIdleTask = new LauncherIdleTask(launcher, launcher);
        }
        // Returning false makes the message queue remove this handler after its first run.
        return false;
    }
}
