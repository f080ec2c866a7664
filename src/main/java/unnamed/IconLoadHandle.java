package unnamed;

import android.os.Handler;

/**
 * A queued icon load: removing task from handler cancels it.
 */
public final class IconLoadHandle {
    public final IconLoadTask task;
    public final Handler handler;

    public IconLoadHandle(IconLoadTask task, Handler handler) {
        this.task = task;
        this.handler = handler;
    }
}
