// Stand-in for AndroidX SavedState's SavedStateRegistry (androidx.savedstate:savedstate), under a plain name.
package unnamed;

import android.os.Bundle;

public class SavedStateStore {
    public Bundle restored;

    public Bundle consumeRestoredStateForKey(String key) {
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }
}
