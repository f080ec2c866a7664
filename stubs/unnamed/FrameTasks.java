// Stand-in for Compose runtime's snapshot apply helpers (androidx.compose.runtime, SnapshotKt), under a plain name.
package unnamed;

import java.util.HashMap;

public final class FrameTasks {
    public static final Object LOCK = SnapshotGlobals.lock;
    public static int nextId = 2;

    public static HashMap collectMerges(MutableFrameTask parent, MutableFrameTask child, SnapshotIdSet invalid) {
        return null;
    }

    public static void checkOpen(MutableFrameTask task) {
        if (task.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }
}
