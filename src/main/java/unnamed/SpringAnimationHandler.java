/*
 * Holds state only: a per-thread slot, the running animation list, an end-time map, a frame
 * scheduler and a compaction flag.
 */
package unnamed;

import java.util.ArrayList;

public final class SpringAnimationHandler {
    public static final ThreadLocal animationThreadLocal = new ThreadLocal();
    public final ArrayList animations = new ArrayList();
    public final ArrayMap2 endTimes = new ArrayMap2(0);
    public final TypedDelegate choreographer = new TypedDelegate(0, this);
    public ChoreographerHolder scheduler;
    public boolean needsCompact;
}
