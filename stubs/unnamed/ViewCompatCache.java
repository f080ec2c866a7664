// Stand-in for AndroidX Core's ViewCompat property cache (androidx.core:core) under a plain name.
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompatCache {
    public static final WeakHashMap properties = new WeakHashMap();
}
