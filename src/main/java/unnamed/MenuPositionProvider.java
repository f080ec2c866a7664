/*
 * Computes a vertical menu position relative to an anchor. The result is the anchor's top, plus
 * the anchor alignment point within its height, minus the menu alignment point within its own
 * height, plus a fixed offset. Equality, hash and text form all cover both alignments and the
 * offset.
 */
package unnamed;

public final class MenuPositionProvider implements MenuPositionCalculator {
   public final AlignmentBias menuAlignment;
   public final AlignmentBias anchorAlignment;
   public final int offset;

   public MenuPositionProvider(AlignmentBias menuAlignment, AlignmentBias anchorAlignment, int offset) {
      this.menuAlignment = menuAlignment;
      this.anchorAlignment = anchorAlignment;
      this.offset = offset;
   }

   @Override
   public final int calculatePosition(IntBounds anchorBounds, long windowSize, int menuHeight) {
      // Worked example: anchor top 100, an anchor offset of 40, a menu alignment point of 30 and
      // an offset of 8 give 100 + 40 − 30 + 8 = 118.
      int anchorHeight = anchorBounds.getHeight();
      int anchorOffset = this.anchorAlignment.align(0, anchorHeight);
      // The menu's own alignment point is subtracted, so that point of the menu lands on the
      // anchor's point.
      int menuOffset = -this.menuAlignment.align(0, menuHeight);
      return anchorBounds.top + anchorOffset + menuOffset + this.offset;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MenuPositionProvider) {
            MenuPositionProvider provider = (MenuPositionProvider)other;
            if (this.menuAlignment.equals(provider.menuAlignment) && this.anchorAlignment.equals(provider.anchorAlignment) && this.offset == provider.offset) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The menu bias hash is multiplied by 31 and mixed with the anchor bias by hashFloat, then
      // the offset hash is added.
      return Integer.hashCode(this.offset) + StringUtils2.hashFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Vertical(menuAlignment=");
      sb.append(this.menuAlignment);
      sb.append(", anchorAlignment=");
      sb.append(this.anchorAlignment);
      sb.append(", offset=");
      sb.append(this.offset);
      sb.append(')');
      return sb.toString();
   }
}
