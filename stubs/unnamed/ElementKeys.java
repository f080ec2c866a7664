// Stand-in for Compose runtime's MonotonicFrameClock.Key (androidx.compose.runtime), under a plain name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ElementKeys {
    public static final CoroutineContext.Key KEYED_PROVIDER = new CoroutineContext.Key() {
    };
}
