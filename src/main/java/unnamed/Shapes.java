/*
 * Set of five shape values, from extra small to extra large, each taken from the matching
 * ShapeTokens2 default when constructed. equals compares all five with Intrinsics.areEqual, and
 * hashCode folds their hashes in the same order with a factor of 31.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Shapes
{
    public final ShapeValue extraSmall;
    public final ShapeValue small;
    public final ShapeValue medium;
    public final ShapeValue large;
    public final ShapeValue extraLarge;
    
    public Shapes() {
        final ShapeValue extraSmall = ShapeTokens2.extraSmall;
        final ShapeValue small = ShapeTokens2.small;
        final ShapeValue medium = ShapeTokens2.medium;
        final ShapeValue large = ShapeTokens2.large;
        final ShapeValue extraLarge = ShapeTokens2.extraLarge;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Shapes)) {
            return false;
        }
        final Shapes shapes = (Shapes)o;
        return Intrinsics.areEqual(this.extraSmall, shapes.extraSmall) && Intrinsics.areEqual(this.small, shapes.small) && Intrinsics.areEqual(this.medium, shapes.medium) && Intrinsics.areEqual(this.large, shapes.large) && Intrinsics.areEqual(this.extraLarge, shapes.extraLarge);
    }
    
    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on each field directly, so every field must be
        // non-null here. If every field hashes to 1, the steps give 32, 993, 30784 and a result of
        // 954305.
        return ((((this.extraSmall.hashCode() * 31 + this.small.hashCode()) * 31 + this.medium.hashCode()) * 31 + this.large.hashCode()) * 31) + this.extraLarge.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", extraLarge=" + this.extraLarge + ")";
    }
}
