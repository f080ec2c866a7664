// Stand-in for Kotlin's kotlin.LazyThreadSafetyMode constants (kotlin-stdlib), handing on to the real enum.
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class ThreadSafety {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;
}
