package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends EffectEvent {
   public final AtomicReferenceArray slots;

   /**
    * Slot count is always segmentSize, matching the length of the slots array.
    */
   public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
      super(id, (EffectEvent) previous, pointers);
      this.slots = new AtomicReferenceArray<>(SemaphoreConstants.segmentSize);
   }

   @Override
   public int getSlotCount() {
      return SemaphoreConstants.segmentSize;
   }

   @Override
   public void clearSlot(int index, CancellationInfo info) {
      Object cancelled = SemaphoreConstants.cancelledToken;
      // The cancelled marker is written before cleanupSlot runs, so cleanup sees this slot as
      // cancelled.
      this.slots.set(index, cancelled);
      this.cleanupSlot();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      String text = builder.append("SemaphoreSegment[id=").append(this.id).append(", hashCode=").append(this.hashCode()).append(']').toString();
      return text;
   }
}
