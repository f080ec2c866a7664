/*
 * Combines two insets providers into one that reports, for each side, the larger of the two values
 * for the same density and, for left and right, direction; tops of 24 and 48 give 48.
 */
package unnamed;

public final class UnionMeasure implements InsetsProvider {
    public final InsetsProvider first;
    public final InsetsProvider second;

    /**
     * Both providers must be non-null: every side getter and hashCode call methods on both.
     */
    public UnionMeasure(InsetsProvider first, InsetsProvider second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getTop(ScreenDensity density) {
        return Math.max(this.first.getTop(density), this.second.getTop(density));
    }

    @Override
    public final int getLeft(ScreenDensity density, LayoutDirectionMode direction) {
        return Math.max(this.first.getLeft(density, direction), this.second.getLeft(density, direction));
    }

    @Override
    public final int getBottom(ScreenDensity density) {
        return Math.max(this.first.getBottom(density), this.second.getBottom(density));
    }

    @Override
    public final int getRight(ScreenDensity density, LayoutDirectionMode direction) {
        return Math.max(this.first.getRight(density, direction), this.second.getRight(density, direction));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another union whose first parts are equal and whose second parts are
        // equal, so order matters unless the swapped parts are themselves equal.
        if (!(obj instanceof UnionMeasure)) {
            return false;
        }
        UnionMeasure unionMeasure = (UnionMeasure) obj;
        return ColorUtils.areEqual(unionMeasure.first, this.first) && ColorUtils.areEqual(unionMeasure.second, this.second);
    }

    public final int hashCode() {
        return this.second.hashCode() * 31 + this.first.hashCode();
    }

    public final String toString() {
        // Renders as "(first ∪ second)" using each part's own toString.
        return "(" + this.first + " ∪ " + this.second + ')';
    }
}
