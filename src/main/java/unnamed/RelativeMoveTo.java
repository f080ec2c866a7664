/*
 * Immutable relative move by dx and dy, with equality, hashing and a readable string all based on
 * both offsets.
 */
package unnamed;

public final class RelativeMoveTo extends BitFlags {
   public final float dx;
   public final float dy;

   public RelativeMoveTo(final float dx, final float dy) {
      super(3);
      this.dx = dx;
      this.dy = dy;
   }

   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeMoveTo)) {
         return false;
      } else {
         RelativeMoveTo that = (RelativeMoveTo)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // the Float.hashCode used in hashCode.
         if (Float.compare(dx, that.dx) != 0) {
            return false;
         } else {
            return Float.compare(dy, that.dy) == 0;
         }
      }
   }

   public int hashCode() {
      // The dx hash times 31 plus the dy hash.
      int result = Float.hashCode(dx) * 31;
      return Float.hashCode(dy) + result;
   }

   public String toString() {
      return CalendarMath.appendWithSuffix(new StringBuilder("RelativeMoveTo(dx=").append(dx).append(", dy="), dy, ')');
   }
}
