// Stand-in for AndroidX Activity's ActivityResultRegistry (androidx.activity:activity) under a plain name.
package unnamed;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class ActivityResultRegistry {
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final LinkedHashMap keyToCallback = new LinkedHashMap();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    public final Bundle pendingResults = new Bundle();

    public abstract void onLaunch(int requestCode, ActivityResultContract contract, Object input, Object options);

    /**
     * Unlike AndroidX, this stub drops pending results without logging and clears no lifecycle
     * observers or reverse request-code map.
     */
    public final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            keyToRequestCode.remove(key);
        }
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
    }
}
