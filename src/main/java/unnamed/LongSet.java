/*
 * Stores a set of primitive longs in an open-addressing table: one control byte per slot, packed
 * eight to a long in control, with each value in slots at the same index. A control byte below 128
 * marks a full slot and holds a 7-bit fingerprint of the value's hash. contains and findInsertSlot
 * compare eight control bytes at once with word-wide bit tricks and probe group by group, wrapping
 * with mask. equals, hashCode and toString walk the same control bytes to visit the full slots.
 */
package unnamed;

public final class LongSet {
   public long[] control;
   /**
    * Insertions still allowed before the load limit, set as maxLoadFor(mask) minus size.
    */
   public int growthLeft;
   /**
    * Every probe position is ANDed with this value, and the control byte at index mask holds the
    * 0xFF sentinel rather than a slot.
    */
   public int mask;
   public int size;
   public long[] slots;

   public final boolean contains(long element) {
      // The hash is scrambled by a multiply and an XOR with itself shifted left 16. Its low 7 bits
      // become the fingerprint and the bits above them pick the first probe position.
      int hash = Long.hashCode(element) * -862048943;
      int spread = hash ^ hash << 16;
      int fingerprint = spread & 0x7f;
      int mask = this.mask;
      int probe = spread >>> 7 & mask;
      int step = 0;

      while(true) {
         long[] control = this.control;
         int index = probe >> 3;
         int shift = (probe & 7) << 3;
         long low = control[index] >>> shift;
         // Joins eight control bytes that start at byte probe from two adjacent longs. The mask
         // from -shift >> 63 is all ones only when shift is nonzero, since Java treats a shift by
         // 64 as a shift by 0 and would otherwise OR in the whole next long.
         long group = control[index + 1] << 64 - shift & -(long)shift >> 63 | low;
         // XOR with the fingerprint copied into every byte zeroes the bytes equal to it, and the
         // next line sets the top bit of each zero byte. A borrow can also flag a byte beside a
         // real match; the slot comparison below filters those out.
         long matches = fingerprint * 72340172838076673L ^ group;
         long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
         while(candidates != 0L) {
            // A flag at bit 8k+7 stands for byte k, so the slot is probe + k, wrapped by mask.
            int slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
            if(this.slots[slot] == element) {
               return true;
            }
            // Clears the lowest flag so the next candidate is tried.
            candidates &= candidates - 1L;
         }

         // An empty control byte in the group ends the probe sequence.
         if((group & ~group << 6 & 0x8080808080808080L) != 0L) {
            return false;
         }

         // The step grows by 8 each round, so from probe p the groups read start at p, p+8, p+24,
         // p+48 and so on, each wrapped by mask.
         step += 8;
         probe = probe + step & mask;
      }
   }

   /**
    * Returns the first slot whose control byte is free, scanning groups from hash & mask with the
    * same widening steps as contains.
    */
   public final int findInsertSlot(int hash) {
      int mask = this.mask;
      int probe = hash & mask;
      int step = 0;

      while(true) {
         long[] control = this.control;
         int index = probe >> 3;
         int shift = (probe & 7) << 3;
         long low = control[index];
         int negShift = 0 - shift;
         long group = control[index + 1] << 64 - shift & (long)negShift >> 63 | low >>> shift;
         // A byte counts as free when its top bit is set and its lowest bit is clear, which
         // accepts 0x80 and 0xFE but not the 0xFF sentinel.
         long free = group & ~(group << 7) & 0x8080808080808080L;
         if(free != 0L) {
            int trailing = Long.numberOfTrailingZeros(free);
            return mask & probe + (trailing >> 3);
         }

         step += 8;
         probe = mask & step + probe;
      }
   }

   /**
    * A positive capacity gives a mask of at least 7; a capacity of zero keeps mask 0 and the
    * shared control array.
    */
   public final void initializeCapacity(int capacity) {
      int newMask;
      if(capacity > 0) {
         newMask = Math.max(7, SwarBits.lowerBitsMask(capacity));
      } else {
         newMask = 0;
      }

      this.mask = newMask;
      long[] newControl;
      if(newMask == 0) {
         newControl = SwarBits.repeatedHighBits;
      } else {
         // One byte per slot plus a sentinel and a spare group, rounded up to whole longs and
         // filled with 0x80. For mask 7 this is (7 + 15 & -8) >> 3 = 2 longs, and for mask 15 it
         // is 3, so an eight-byte read from any probe start stays in bounds.
         newControl = new long[(newMask + 15 & -8) >> 3];
         java.util.Arrays.fill(newControl, 0x8080808080808080L);
      }

      this.control = newControl;
      // Puts 0xFF in the control byte at index mask. For mask 7 the shift is 56, so the top byte
      // of control[0] becomes the sentinel.
      long sentinel = 255L << ((newMask & 7) << 3);
      newControl[newMask >> 3] = ~sentinel & newControl[newMask >> 3] | sentinel;
      this.growthLeft = SwarBits.maxLoadFor(this.mask) - this.size;
      // slots has mask entries, so index mask exists only as the sentinel byte in control.
      this.slots = new long[newMask];
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof LongSet)) {
         return false;
      } else {
         LongSet otherSet = (LongSet)other;
         // After the size check, each full slot of this set is looked up in the other set, and the
         // first miss returns false.
         if(otherSet.size != this.size) {
            return false;
         } else {
            long[] slots = this.slots;
            long[] control = this.control;
            int lastGroup = control.length - 2;
            if(lastGroup >= 0) {
               int groupIndex = 0;

               while(true) {
                  long group = control[groupIndex];
                  // Skips a group whose eight bytes are all free; a group holding a full slot or
                  // the sentinel is scanned.
                  if((group & ~(group << 7) & 0x8080808080808080L) != 0x8080808080808080L) {
                     // count is 8 for each group before lastGroup and 7 for lastGroup, which drops
                     // its top byte. With mask 7, lastGroup is 0 and bytes 0 to 6 are read while
                     // byte 7 holds the sentinel.
                     int count = 8 - (~(groupIndex - lastGroup) >>> 31);

                     for(int i = 0; i < count; ++i) {
                        // The low byte under 128 means a full slot; group is shifted right after
                        // each test so every byte reaches that position in turn.
                        if((255L & group) < 128L && !otherSet.contains(slots[(groupIndex << 3) + i])) {
                           return false;
                        }

                        group >>= 8;
                     }

                     if(count != 8) {
                        return true;
                     }
                  }

                  if(groupIndex == lastGroup) {
                     return true;
                  }

                  ++groupIndex;
               }
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Sums Long.hashCode over the full slots, so the result does not depend on slot order.
    */
   @Override
   public final int hashCode() {
      long[] slots = this.slots;
      long[] control = this.control;
      int lastGroup = control.length - 2;
      if(lastGroup >= 0) {
         int groupIndex = 0;
         int hash = 0;

         while(true) {
            long group = control[groupIndex];
            if((group & ~(group << 7) & 0x8080808080808080L) != 0x8080808080808080L) {
               int count = 8 - (~(groupIndex - lastGroup) >>> 31);

               for(int i = 0; i < count; ++i) {
                  if((255L & group) < 128L) {
                     hash += Long.hashCode(slots[(groupIndex << 3) + i]);
                  }

                  group >>= 8;
               }

               if(count != 8) {
                  return hash;
               }
            }

            if(groupIndex == lastGroup) {
               return hash;
            }

            ++groupIndex;
         }
      } else {
         return 0;
      }
   }

   /**
    * Lists the full slots in slot order, for example "[1, 2]"; an empty set gives "[]".
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append((CharSequence)"[");
      int written = 0;
      long[] slots = this.slots;
      long[] control = this.control;
      int lastGroup = control.length - 2;
      if(lastGroup >= 0) {
         int groupIndex = 0;

         while(true) {
            long group = control[groupIndex];
            if((group & ~(group << 7) & 0x8080808080808080L) != 0x8080808080808080L) {
               int count = 8 - (~(groupIndex - lastGroup) >>> 31);

               for(int i = 0; i < count; ++i) {
                  if((255L & group) < 128L) {
                     long element = slots[(groupIndex << 3) + i];
                     if(written == -1) {
                        builder.append((CharSequence)"...");
                        return builder.toString();
                     }

                     if(written != 0) {
                        builder.append((CharSequence)", ");
                     }

                     builder.append(element);
                     ++written;
                  }

                  group >>= 8;
               }

               if(count != 8) {
                  break;
               }
            }

            if(groupIndex == lastGroup) {
               break;
            }

            ++groupIndex;
         }
      }

      builder.append((CharSequence)"]");
      return builder.toString();
   }

   /**
    * Starts from shared empty arrays, rejects a negative capacity, then sizes the table from
    * capacityToBuckets(capacity).
    */
   public LongSet(int capacity) {
      super();
      this.control = SwarBits.repeatedHighBits;
      this.slots = EmptySlots.EMPTY;
      if(capacity < 0) {
         ApiLevel26Impl.throwIllegalArgument("Capacity must be a positive value.");
         throw null;
      } else {
         this.initializeCapacity(SwarBits.capacityToBuckets(capacity));
      }
   }
}
