// Stand-in for Compose runtime's snapshot globals (androidx.compose.runtime, SnapshotKt), under a plain name.
package unnamed;

public final class SnapshotGlobals {
    public static final ResourceHolder2 threadSnapshot = new ResourceHolder2(21);
    public static final Object lock = new Object();
    public static final OpenEnumeratorHolder writeIdTable = new OpenEnumeratorHolder();
    public static SnapshotIdSet invalidIds = SnapshotIdSet.EMPTY;
    public static SnapshotIdSet openSnapshots = SnapshotIdSet.EMPTY;

    public static void releaseWriteId(int handle) {
        writeIdTable.release(handle);
    }
}
