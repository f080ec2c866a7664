/*
 * Base class for state snapshots. The constructor takes an id from the given id set and reserves a
 * write id for it under the global lock; disposeSnapshot adds the snapshot's id to the global
 * invalid set and releases that reservation in one hold of the same lock. Subclasses supply
 * validity, read and write observers, nesting and commit behaviour.
 */
package unnamed;

public abstract class SnapshotState {
    public boolean readOnlyFlag;
    public SnapshotIdSet stateRecord;
    public int snapshotId;
    /**
     * -1 when no write id is held; releaseId resets it to -1 after releasing.
     */
    public int pendingWriteId;

    public static void registerGlobally(SnapshotState state) {
        // Replaces the current thread's snapshot without returning the previous one, unlike
        // swapCurrent.
        SnapshotGlobals.threadSnapshot.setThreadValue(state);
    }

    public SnapshotState(int snapshotId, SnapshotIdSet stateRecord) {
        this.stateRecord = stateRecord;
        this.snapshotId = snapshotId;
        int writeId = -1;
        // Snapshot id 0 reserves nothing, leaving pendingWriteId at -1.
        if (snapshotId != 0) {
            SnapshotIdSet record = this.getStateRecord();
            ResourceHolder2 context = SnapshotGlobals.threadSnapshot;
            int offset = record.offset;
            int[] values = record.extraIds;
            // Falls back to the snapshot id itself when the set holds no id.
            int value = snapshotId;
            // The id chosen is the first extra id if that array exists, otherwise the lowest set
            // bit of the low word plus offset, otherwise of the high word plus offset plus 64;
            // e.g. offset 100, low word 0 and high word 8 give 100 + 64 + 3 = 167.
            if (values != null) {
                value = values[0];
            } else {
                long low = record.lowBits;
                if (low != 0L) {
                    value = offset + Long.numberOfTrailingZeros(low);
                } else {
                    long high = record.highBits;
                    if (high != 0L) {
                        value = offset + 64 + Long.numberOfTrailingZeros(high);
                    }
                }
            }
            Object globalMutex = SnapshotGlobals.lock;
            // Reservation is guarded by the same global lock that disposeSnapshot holds.
            synchronized (globalMutex) {
                OpenEnumeratorHolder holder = SnapshotGlobals.writeIdTable;
                writeId = holder.reserve(value);
            }
        }
        this.pendingWriteId = writeId;
    }
    public final void disposeSnapshot() {
        Object globalMutex = SnapshotGlobals.lock;
        synchronized (globalMutex) {
            // Marking the id invalid and releasing the write id happen in one lock hold, so other
            // lock holders see both changes or neither.
            this.addToInvalidSet();
            this.releaseId();
        }
    }

    public void addToInvalidSet() {
        // include returns the updated set, which replaces the global one.
        SnapshotGlobals.invalidIds = SnapshotGlobals.invalidIds.include(this.getId());
    }

    public int getId() {
        return snapshotId;
    }

    public abstract boolean isValid();

    public abstract UnaryFunction getReadSet();

    public abstract UnaryFunction getWriteSet();

    public SnapshotIdSet getStateRecord() {
        return stateRecord;
    }

    /**
     * Defaults to zero; subclasses that do not override setWriteCount cannot change it.
     */
    public int getWriteCount() {
        return 0;
    }

    public void setWriteCount(int writeCount) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public void setId(int id) {
        this.snapshotId = id;
    }

    public void releaseId() {
        int writeId = this.pendingWriteId;
        // The check makes release happen at most once; a second call finds -1 and does nothing.
        if (writeId >= 0) {
            SnapshotGlobals.releaseWriteId(writeId);
            this.pendingWriteId = -1;
        }
    }

    public void setStateRecord(SnapshotIdSet stateRecord) {
        this.stateRecord = stateRecord;
    }

    public abstract void applyChanges();
    public abstract void recordRead(StateObject state);
    public abstract SnapshotState takeNestedSnapshot(UnaryFunction observer);
    public abstract void commitChanges();
    public abstract void releaseNested();
    public abstract void restoreState();

    /**
     * Returns the previous thread snapshot so the caller can restore it later.
     */
    public final SnapshotState swapCurrent() {
        ResourceHolder2 context = SnapshotGlobals.threadSnapshot;
        SnapshotState current = (SnapshotState) context.getThreadValue();
        context.setThreadValue(this);
        return current;
    }
}
