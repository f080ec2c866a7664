/*
 * Mutable record of a span's start, end, length, flags, label and extras; index starts at -1.
 */
package unnamed;

public final class LayoutSpan {
   public int end;
   public ItemInfo extra = null;
   public int flags;
   public int index = -1;
   public String label = null;
   public int length;
   public FastScrollSectionInfo span;
   public int start;
}
