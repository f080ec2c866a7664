// Stand-in for AndroidX Activity's OnContextAvailableListener (androidx.activity:activity), under a plain name.
package unnamed;

import android.content.Context;

public interface ContextReadyListener {
    void onContextAvailable(Context context);
}
