// Stand-in for AndroidX Core (androidx.core:core), ResourcesCompat's per-thread TypedValue.
package unnamed;

import android.util.TypedValue;

public final class ThreadLocalHolder {
    public static final ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();
    public static final ThreadLocal<TypedValue> cache = threadLocal;
    public static final ThreadLocal<TypedValue> holder = threadLocal;
}
