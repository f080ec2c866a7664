// Stand-in for AndroidX Core (androidx.core:core), the handler-backed executor of TypefaceCompat's font callbacks under a plain name.
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CallbackExecutor implements Executor {
    public final Handler handler;

    public CallbackExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
