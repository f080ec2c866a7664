// Stand-in for Compose runtime's MutableSnapshot (androidx.compose.runtime), under a plain name.
package unnamed;

import java.util.HashMap;

public class MutableFrameTask {
    public int id;
    public SnapshotIdSet stateRecord;
    public final UnaryFunction readObserver;
    public final UnaryFunction writeObserver;
    public boolean disposed;
    public boolean applied;
    public ModifiedSet modified;
    public SnapshotIdSet previousIds = SnapshotIdSet.EMPTY;
    public int pinnedIndex = -1;
    public int[] pinnedIndices = new int[0];
    public int nestedCount;

    public MutableFrameTask(int id, SnapshotIdSet invalid, UnaryFunction readObserver, UnaryFunction writeObserver) {
        this.id = id;
        this.stateRecord = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    public int getId() {
        return id;
    }

    public SnapshotIdSet getStateRecord() {
        return stateRecord;
    }

    public void setStateRecord(SnapshotIdSet invalid) {
        this.stateRecord = invalid;
    }

    public ModifiedSet getModified() {
        return modified;
    }

    public void setModified(ModifiedSet modified) {
        this.modified = modified;
    }

    public void onNestedStarted() {
        nestedCount++;
    }

    public void onNestedFinished() {
        nestedCount--;
    }

    public void dispose() {
        disposed = true;
    }

    /**
     * Always succeeds without checking for conflicting writes, unlike Compose's apply, which can
     * return a failure.
     */
    public TaskResult tryCompleteTask() {
        FrameTasks.checkOpen(this);
        applied = true;
        return FrameTaskBase.SUCCESS;
    }

    /**
     * Merges nothing and always succeeds, unlike Compose, which resolves conflicting records.
     */
    public TaskResult innerApply(int snapshotId, HashMap merges, SnapshotIdSet invalid) {
        return FrameTaskBase.SUCCESS;
    }

    public void recordPrevious(int previousId) {
        previousIds = previousIds.include(previousId);
    }

    public void advance() {
        synchronized (FrameTasks.LOCK) {
            recordPrevious(id);
            id = FrameTasks.nextId++;
        }
    }

    public void closeAndRelease() {
        pinnedIndex = -1;
    }
}
