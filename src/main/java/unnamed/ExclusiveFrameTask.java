/*
 * Nested mutable frame task that, on completion, hands its modifications, seen ids and pinned
 * indices up to its parent task while holding the shared FrameTasks lock. Construction tells the
 * parent that a nested task has started, and the started flag makes sure the parent hears
 * onNestedFinished at most once, whether this task is disposed or completed. Completion fails
 * without changes when the parent has already been applied or disposed.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ExclusiveFrameTask extends MutableFrameTask {
    public final MutableFrameTask parentTask;
    /**
     * Set once the parent has been told this nested task finished; checked by both dispose and
     * tryCompleteTask to avoid a second notification.
     */
    public boolean started;

    public ExclusiveFrameTask(int id, SnapshotIdSet idSet, UnaryFunction firstCallback, UnaryFunction secondCallback, MutableFrameTask parent) {
        super(id, idSet, firstCallback, secondCallback);
        this.parentTask = parent;
        parent.onNestedStarted();
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        super.dispose();
        if (this.started) {
            return;
        }
        this.started = true;
        this.parentTask.onNestedFinished();
    }

    @Override
    public TaskResult tryCompleteTask() {
        MutableFrameTask parent = this.parentTask;
        // A parent that is already applied or disposed cannot take the changes, so a failed result
        // is returned before any state is touched.
        if (parent.applied || parent.disposed) {
            return new FailedResult();
        }
        final ModifiedSet modified = this.modified;
        int ownId = this.id;
        // Merges are gathered before the lock is taken, and only when this task has a modified
        // set.
        HashMap merges = modified != null ? FrameTasks.collectMerges(parent, this, parent.getStateRecord()) : null;
        Object lock = FrameTasks.LOCK;
        synchronized (lock) {
            FrameTasks.checkOpen(this);
            if (modified != null && modified.size != 0) {
                // Changes are applied against the parent's id and state record; a non-success
                // result is returned as-is before the parent's modified set or ids change.
                TaskResult result = innerApply(parent.getId(), merges, parent.getStateRecord());
                if (!result.equals(FrameTaskBase.SUCCESS)) {
                    return result;
                }
                ModifiedSet parentModified = parent.getModified();
                // When the parent has no modified set yet, this task's set is handed over whole
                // and this task drops its reference.
                if (parentModified != null) {
                    parentModified.addAll(modified);
                } else {
                    parent.setModified(modified);
                    this.modified = null;
                }
            } else {
                closeAndRelease();
            }
            // A parent whose id is older than this task's is advanced.
            if (parent.getId() < ownId) {
                parent.advance();
            }
            // The parent's state record now covers this task's id and every id this task recorded
            // as previous.
            parent.setStateRecord(parent.getStateRecord().include(ownId).or(this.previousIds));
            parent.recordPrevious(ownId);
            // The pinned index moves to the parent: reset to -1 here and appended there, so parent
            // [4, 7] with pinned 9 becomes [4, 7, 9].
            int pinned = this.pinnedIndex;
            this.pinnedIndex = -1;
            if (pinned >= 0) {
                int[] parentPinned = parent.pinnedIndices;
                int length = parentPinned.length;
                int[] extended = Arrays.copyOf(parentPinned, length + 1);
                extended[length] = pinned;
                parent.pinnedIndices = extended;
            }
            SnapshotIdSet ids = this.previousIds;
            // Java monitors are reentrant, so taking the same lock again here does not block.
            synchronized (lock) {
                parent.previousIds = parent.previousIds.or(ids);
            }
            // This task's pinned indices are appended after the parent's, e.g. [1] plus [5, 6]
            // gives [1, 5, 6]; a parent with none simply takes this task's array.
            int[] k = this.pinnedIndices;
            if (k.length != 0) {
                int[] lastInfos = parent.pinnedIndices;
                if (lastInfos.length != 0) {
                    int length = lastInfos.length;
                    int addedLength = k.length;
                    int[] combined = Arrays.copyOf(lastInfos, length + addedLength);
                    System.arraycopy(k, 0, combined, length, addedLength);
                    k = combined;
                }
                parent.pinnedIndices = k;
            }
        }
        // Marks this task applied and notifies the parent once, after the lock is released.
        this.applied = true;
        if (!this.started) {
            this.started = true;
            parent.onNestedFinished();
        }
        return FrameTaskBase.SUCCESS;
    }
}
