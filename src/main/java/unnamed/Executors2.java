/*
 * Shares one executor that runs tasks on the launcher model's worker thread. LooperExecutor posts
 * each runnable to its handler, so tasks run one at a time, in the order they were posted, on that
 * handler's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public final class Executors2 {
    public static final LooperExecutor backgroundExecutor = new LooperExecutor(LauncherModel.workerThread, LauncherModel.workerHandler);

    public static final class LooperExecutor implements Executor {
        public final HandlerThread handlerThread;
        public final Handler handler;

        public LooperExecutor(HandlerThread handlerThread, Handler handler) {
            this.handlerThread = handlerThread;
            this.handler = handler;
        }

        @Override
        public final void execute(Runnable runnable) {
            this.handler.post(runnable);
        }
    }
}
