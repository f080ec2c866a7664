/*
 * Immutable key of four longs, compared component by component through PackedValue.isSame.
 */
package unnamed;

public final class QuadLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public QuadLongKey(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and objects of any other type are never equal.
        if (other == null || !(other instanceof QuadLongKey)) {
            return false;
        }
        QuadLongKey quadLongKey = (QuadLongKey) other;
        if (!(PackedValue.isSame(this.first, quadLongKey.first) &&
                PackedValue.isSame(this.second, quadLongKey.second) &&
                PackedValue.isSame(this.third, quadLongKey.third) &&
                PackedValue.isSame(this.fourth, quadLongKey.fourth)
        )) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = PackedValue.defaultHash;
        // Folds the components in order: first times 31 is combined with second, and that result
        // with third, both through StringBuilderUtils.hashLong with multiplier 31. Long.hashCode
        // of fourth is added last.
        return Long.hashCode(this.fourth) + StringBuilderUtils.hashLong(StringBuilderUtils.hashLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
