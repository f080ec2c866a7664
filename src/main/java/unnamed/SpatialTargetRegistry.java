/*
 * Main-thread registry of spatial targets. Targets are grouped by container, with each group keyed
 * by target id, and are also indexed by label. Each registration bumps version, and cachedVersion
 * starts at -1, below any version value.
 */
package unnamed;

import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class SpatialTargetRegistry {
    public final ConcurrentHashMap<Long, Map<String, SpatialTarget>> groups = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, SpatialTarget> byLabel = new ConcurrentHashMap<>();
    public final AtomicLong version = new AtomicLong();
    public long cachedVersion = -1L;
    public List<SpatialTarget> cachedTargets = Collections.emptyList();

    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("SpatialTargetRegistry is used off the main thread");
        }
    }

    public void register(SpatialTarget target) {
        checkThread();
        // A target with the same id in the same group replaces the earlier one.
        groups.computeIfAbsent(target.group, key -> new ConcurrentHashMap<>()).put(target.id, target);
        // Empty labels are not indexed; for a repeated label the latest target wins.
        if (target.label.length() > 0) {
            byLabel.put(target.label, target);
        }
        version.incrementAndGet();
    }
}
