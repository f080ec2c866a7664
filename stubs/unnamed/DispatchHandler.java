// Stand-in for AndroidX RecyclerView's AsyncListDiffer main-thread executor (androidx.recyclerview:recyclerview), under a plain name.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class DispatchHandler implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        this.handler.post(command);
    }
}
