// Stand-in for AndroidX Activity's ComponentActivity back handling (androidx.activity:activity) under a plain name.
package unnamed;

import android.app.Activity;

public class BackHandlingActivity extends Activity {
    public static void _access$addObserverForBackInvoker(BackHandlingActivity activity, BackDispatcher dispatcher) {
        dispatcher.invoker = activity.getOnBackInvokedDispatcher();
    }
}
