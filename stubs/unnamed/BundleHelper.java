// Stand-in for AndroidX Core's BundleCompat.getParcelable (androidx.core:core), under a plain name.
package unnamed;

import android.os.Bundle;

public final class BundleHelper {
    public static Object getParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key);
    }
}
