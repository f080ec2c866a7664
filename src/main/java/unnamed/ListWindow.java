/*
 * List iterator over an ImmutableCollection, sized from it when created, that reads each element
 * by index.
 */
package unnamed;

public final class ListWindow extends FixedSizeListIterator {
   public final ImmutableCollection list;

   public ListWindow(final ImmutableCollection list, final int index) {
      super(list.size(), index);
      this.list = list;
   }

   @Override
   public final Object elementAt(final int index) {
      return list.get(index);
   }
}
