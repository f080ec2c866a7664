// Stand-in for WorkManager's WorkManagerTaskExecutor (androidx.work:work-runtime), under a plain name.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class ActionModeCallbackHolder {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
