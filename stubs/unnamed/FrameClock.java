// Stand-in for Compose runtime's BroadcastFrameClock (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class FrameClock {
    public final Object lock = new Object();
    public final ArrayList awaiters = new ArrayList();
    public final AtomicInteger hasAwaiters = new AtomicInteger();
}
