/*
 * Steps through values from first toward last by a fixed step, in either direction. next stops
 * only when the current value exactly equals the final element. That value must therefore be
 * reachable from first in whole steps: for example, first 1, last 7, step 3 yields 1, 4, 7.
 */
package unnamed;

import java.util.Iterator;

public final class LongProgressionIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
   public final long step;
   public final long finalElement;
   public boolean hasNext;
   public long next;

   public LongProgressionIterator(long first, long last, long step) {
      this.step = step;
      this.finalElement = last;
      boolean hasElements = false;
      // A positive step needs first ≤ last, and a zero or negative step needs first ≥ last.
      // Otherwise the range is empty and next starts at last.
      if (step > 0L ? first <= last : first >= last) {
         hasElements = true;
      }

      this.hasNext = hasElements;
      this.next = !hasElements ? last : first;
   }

   @Override
   public final boolean hasNext() {
      return this.hasNext;
   }

   @Override
   public final Object next() {
      long value = this.next;
      // Reaching the final element clears hasNext and returns that element. Calling next again
      // reports no such element and returns 0 if the report does not throw.
      if (value == this.finalElement) {
         if (this.hasNext) {
            this.hasNext = false;
         } else {
            ErrorReporter.reportNoSuchElement();
            value = 0L;
         }
      } else {
         this.next = this.step + value;
      }

      return value;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
