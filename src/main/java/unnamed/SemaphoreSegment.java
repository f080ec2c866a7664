/*
 * A fixed-size segment in a linked chain of segments, built with an id, a link to the previous
 * segment and a pointer count passed to EffectEvent. Its slots live in an AtomicReferenceArray
 * sized SemaphoreConstants.SEGMENT_SIZE, the same value segmentSize reports. Cancelling a slot's
 * element stores the CANCELLED marker in that slot and then calls onSlotCleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends EffectEvent {
   public final AtomicReferenceArray slots;

   public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
      super(id, previous, pointers);
      this.slots = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);
   }

   @Override
   public int segmentSize() {
      return SemaphoreConstants.SEGMENT_SIZE;
   }

   @Override
   public void processElement(int index, CancelContext info) {
      Object cancelled = SemaphoreConstants.CANCELLED;
      // The cancelled marker is written before onSlotCleaned runs, so cleanup sees this slot as
      // cancelled.
      this.slots.set(index, cancelled);
      this.onSlotCleaned();
   }

   @Override
   public String toString() {
      return new StringBuilder().append("SemaphoreSegment[id=").append(this.id).append(", hashCode=").append(this.hashCode()).append(']').toString();
   }
}
