// Stand-in for AndroidX SavedState's SavedStateRegistry.SavedStateProvider (androidx.savedstate:savedstate), under a plain name.
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
    Bundle saveState();
}
