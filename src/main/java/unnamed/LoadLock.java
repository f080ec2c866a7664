package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on a looper's thread: at once when called there, else posted to it. Without a looper
 * it only serves as a lock object for icon loading.
 */
public final class LoadLock implements Executor {
    public final Handler handler;

    public LoadLock() {
        this.handler = null;
    }

    public LoadLock(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public final void execute(Runnable task) {
        if (Looper.myLooper() == this.handler.getLooper()) {
            task.run();
        } else {
            this.handler.post(task);
        }
    }
}
