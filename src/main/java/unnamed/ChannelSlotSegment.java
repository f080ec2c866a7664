/*
 * Holds one segment of a channel's cell array and handles interrupting a cell in it. Cell i keeps
 * its element at 2*i and its state at 2*i+1 in one atomic array sized for SEGMENT_SIZE cells.
 * processElement rereads the state until it can swap a listener or marker for an interrupted
 * marker, or finds the cell already interrupted, buffered, poisoned or closed. compareAndSetState,
 * setElement and tryFinish do the per-cell work, and tryFinish turns the local index into a global
 * one for the parent.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSlotSegment extends EffectEvent {
   public final ChannelCore parentChannel;
   // Each slot takes two cells: the element at 2 * i and its state at 2 * i + 1.
   public final AtomicReferenceArray stateArray;

   public ChannelSlotSegment(long id, ChannelSlotSegment previous, ChannelCore parentChannel, int pointers) {
      super(id, previous, pointers);
      this.parentChannel = parentChannel;
      this.stateArray = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
   }

   @Override
   public final int segmentSize() {
      return ChannelConstants.SEGMENT_SIZE;
   }

   @Override
   public final void processElement(int index, CancelContext context) {
      int segmentSize = ChannelConstants.SEGMENT_SIZE;
      boolean isSender;
      // Indices below SEGMENT_SIZE are receiver cells; SEGMENT_SIZE and up name the same cells
      // from the sender side and are shifted back. Example: index SEGMENT_SIZE+3 becomes sender
      // cell 3, element at 6, state at 7.
      if (index >= segmentSize) {
         isSender = true;
      } else {
         isSender = false;
      }

      if (isSender) {
         index -= segmentSize;
      }

      int elementIndex = index * 2;
      this.stateArray.get(elementIndex);

      while (true) {
         Object state = this.getState(index);
         boolean isListener = state instanceof EffectListener;
         ChannelCore parent = this.parentChannel;
         // For other states: already interrupted clears the element; buffered, poisoned or closed
         // leave the cell alone; resuming states are read again; anything else goes to
         // ErrorReporter2.fail.
         if (!isListener && !(state instanceof EffectMarker)) {
            if (state != ChannelConstants.INTERRUPTED_SEND && state != ChannelConstants.INTERRUPTED_RECEIVE) {
               // The slot is being updated concurrently; read it again.
               if (state == ChannelConstants.RESUMING_BY_BUFFER || state == ChannelConstants.RESUMING_BY_RECEIVER) {
                  continue;
               }

               if (state != ChannelConstants.POISONED && state != ChannelConstants.BUFFERED && state != ChannelConstants.CLOSED) {
                  ErrorReporter2.fail(state, "unexpected state: ");
                  return;
               }
            } else {
               this.setElement(index, null);
               if (isSender) {
                  parent.getClass();
                  return;
               }
            }
         } else {
            // A failed swap means the state moved on, so the loop reads it again. On success the
            // element is cleared and tryFinish notifies the parent only for the receiver side.
            if (!this.compareAndSetState(index, state, isSender ? ChannelConstants.INTERRUPTED_SEND : ChannelConstants.INTERRUPTED_RECEIVE)) {
               continue;
            }

            this.setElement(index, null);
            this.tryFinish(index, !isSender);
            if (isSender) {
               parent.getClass();
            }
         }

         return;
      }
   }

   /**
    * Retries while the cell still holds expected, so false comes back only after a different value
    * is seen.
    */
   public final boolean compareAndSetState(int index, Object expected, Object update) {
      int stateIndex = index * 2 + 1;
      AtomicReferenceArray states;
      do {
         states = this.stateArray;
         if (states.compareAndSet(stateIndex, expected, update)) {
            return true;
         }
      } while (states.get(stateIndex) == expected);

      return false;
   }

   public final Object getState(int index) {
      return this.stateArray.get(index * 2 + 1);
   }

   public final void tryFinish(int index, boolean notifyChannel) {
      if (notifyChannel) {
         ChannelCore parent = this.parentChannel;
         parent.getClass();
         // Global cell number is SEGMENT_SIZE times the segment id plus the local index, e.g.
         // segment 2, index 5 gives 2*SEGMENT_SIZE+5; onSlotCleaned runs whether or not the parent
         // is told.
         parent.markCancelled((long) ChannelConstants.SEGMENT_SIZE * this.id + (long) index);
      }

      this.onSlotCleaned();
   }

   public final void setElement(int index, Object element) {
      this.stateArray.set(index * 2, element);
   }

   public final void setState(int index, Object state) {
      this.stateArray.set(index * 2 + 1, state);
   }
}
