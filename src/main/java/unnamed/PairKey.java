/*
 * Usable as a hash map key: equals compares the two values through ObjectsUtil, and hashCode reads
 * the same two values.
 */
package unnamed;

/**
 * A key made of two values; equal when both are equal.
 */
public final class PairKey {
    public final Object first;
    public final Object second;

    public PairKey(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PairKey)) {
            return false;
        }
        PairKey key = (PairKey) other;
        return ObjectsUtil.equal(this.first, key.first) && ObjectsUtil.equal(this.second, key.second);
    }

    @Override
    public int hashCode() {
        // Null counts as 0; for example, hashes 2 and 5 give 2*31+5 = 67, and (null, null) gives
        // 0.
        return (this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode());
    }
}
