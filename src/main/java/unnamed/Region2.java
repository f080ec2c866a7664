/*
 * Holds an immutable rectangle of four float edges, with value-based equality, hashing and a
 * readable string.
 */
package unnamed;

public final class Region2 {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public Region2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Region2)) {
                return false;
            }
            Region2 region2 = (Region2) obj;
            // Float.compare, unlike ==, treats two NaN edges as equal and treats 0.0 and -0.0 as
            // different.
            if (Float.compare(this.left, region2.left) != 0 || Float.compare(this.top, region2.top) != 0 || Float.compare(this.right, region2.right) != 0 || Float.compare(this.bottom, region2.bottom) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the edges in the order left, top, right, bottom, starting from left's hash
        // times 31.
        return Float.hashCode(this.bottom) + StringUtils2.hashFloat(this.right, StringUtils2.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The text is labelled Region, not Region2.
        return "Region(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
