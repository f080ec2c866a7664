// Stand-in for AndroidX Core ViewCompat's property animator map (androidx.core:core) under a plain name.
package unnamed;

import java.util.WeakHashMap;

public final class ViewAccess {
    public static final WeakHashMap animators = new WeakHashMap();
}
