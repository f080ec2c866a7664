// Stand-in for Compose runtime's SnapshotIdSet (androidx.compose.runtime), under a plain name: ids below offset sorted in extraIds, the next 128 as bits.
package unnamed;

import java.util.Arrays;

public final class SnapshotIdSet {
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet(0L, 0L, 0, null);

    public final long highBits;
    public final long lowBits;
    public final int offset;
    public final int[] extraIds;

    public SnapshotIdSet(long highBits, long lowBits, int offset, int[] extraIds) {
        this.highBits = highBits;
        this.lowBits = lowBits;
        this.offset = offset;
        this.extraIds = extraIds;
    }

    public SnapshotIdSet include(int id) {
        long high = highBits;
        long low = lowBits;
        int base = offset;
        int[] below = extraIds;
        if (id < base) {
            if (below != null && Arrays.binarySearch(below, id) >= 0) {
                return this;
            }
            return new SnapshotIdSet(high, low, base, withId(below, id));
        }
        while (id - base >= 128) {
            for (int bit = 0; bit < 64; bit++) {
                if ((low & (1L << bit)) != 0) {
                    below = withId(below, base + bit);
                }
            }
            low = high;
            high = 0L;
            base += 64;
        }
        int bit = id - base;
        // Setting an id that is already in the bit window still makes a new set here. Compose
        // returns the same instance when the bit is already set.
        if (bit < 64) {
            low |= 1L << bit;
        } else {
            high |= 1L << (bit - 64);
        }
        return new SnapshotIdSet(high, low, base, below);
    }

    public SnapshotIdSet or(SnapshotIdSet other) {
        SnapshotIdSet result = this;
        if (other.extraIds != null) {
            for (int id : other.extraIds) {
                result = result.include(id);
            }
        }
        for (int bit = 0; bit < 64; bit++) {
            if ((other.lowBits & (1L << bit)) != 0) {
                result = result.include(other.offset + bit);
            }
            if ((other.highBits & (1L << bit)) != 0) {
                result = result.include(other.offset + 64 + bit);
            }
        }
        return result;
    }

    private static int[] withId(int[] ids, int id) {
        if (ids == null) {
            return new int[]{id};
        }
        int at = -Arrays.binarySearch(ids, id) - 1;
        int[] result = new int[ids.length + 1];
        System.arraycopy(ids, 0, result, 0, at);
        result[at] = id;
        System.arraycopy(ids, at, result, at + 1, ids.length - at);
        return result;
    }
}
