/*
 * Immutable value pairing a matched string with the index range it came from; equality, hashing
 * and text form all use both fields.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final kotlin.ranges.IntRange range;

    public MatchGroup(String value, kotlin.ranges.IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MatchGroup) {
            MatchGroup group = (MatchGroup) obj;
            // Both fields must be equal; a null value or range would throw here instead of
            // comparing.
            if (this.value.equals(group.value) && this.range.equals(group.range)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields feed 31 * value hash + range hash, so groups with equal value and range hash
        // alike.
        return (this.value.hashCode() * 31) + this.range.hashCode();
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
