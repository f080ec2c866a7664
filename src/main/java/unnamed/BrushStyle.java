/*
 * Immutable pairing of a BrushValue with an alpha, exposed as BrushProperties, whose color is
 * always ColorSpec.UNSPECIFIED and whose equality, hash and string use both parts.
 */
package unnamed;

public final class BrushStyle implements BrushProperties {

   public final float alpha;
   public final BrushValue brush;

   public BrushStyle(final BrushValue brush, final float alpha) {
      super();
      this.brush = brush;
      this.alpha = alpha;
   }

   @Override
   public final float getAlpha() {
      return alpha;
   }

   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BrushStyle)) {
         return false;
      } else {
         BrushStyle that = (BrushStyle)other;
         if (!ColorUtils.areEqual(brush, that.brush)) {
            return false;
         } else {
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
            // the Float.hashCode used in hashCode.
            return Float.compare(alpha, that.alpha) == 0;
         }
      }
   }

   @Override
   public long getColor() {
      return ColorSpec.UNSPECIFIED;
   }

   public int hashCode() {
      // The brush hash times 31 plus the alpha hash.
      int result = brush.hashCode() * 31;
      return Float.hashCode(alpha) + result;
   }

   @Override
   public Brush2 getBrush() {
      return brush;
   }

   public String toString() {
      return CalendarMath.appendWithSuffix(new StringBuilder("BrushStyle(value=").append(brush).append(", alpha="), alpha, ')');
   }
}
