/*
 * Set of Attribute values keyed by their bits. Adding an attribute whose exact bits are already
 * present replaces the old entry; otherwise the attribute is appended and its bits are ORed into
 * keyMask. add re-sorts the items by bits every time. compareTo, equals and hashCode also sort
 * both sides first, so entries are compared position by position.
 */
package unnamed;

import com.badlogic.gdx.utils.Array;

import java.util.Comparator;
import java.util.Iterator;

public abstract class SortedItemSet implements Iterable, Comparator, Comparable {
   /**
    * OR of the bits of every attribute added; this class only ever adds bits to it.
    */
   public long keyMask;
   public final Array items = new Array();
   /**
    * False after an append until ensureSorted runs.
    */
   public boolean sorted = true;

   public final void add(Attribute attribute) {
      long bits = attribute.bits;
      Array items = this.items;
      int index;
      // The search runs only when every bit of the new attribute is already in keyMask, and zero
      // bits are always appended; e.g. with keyMask 0b0110, bits 0b0010 replaces the entry with
      // exactly those bits and bits 0b1000 is appended.
      if (bits != 0L && (this.keyMask & bits) == bits) {
         index = 0;

         while (true) {
            if (index >= items.size) {
               index = -1;
               break;
            }

            Attribute existing = (Attribute)items.get(index);
            if (existing.bits == bits) {
               break;
            }

            index++;
         }
      } else {
         index = -1;
      }

      if (index < 0) {
         this.keyMask |= bits;
         items.add(attribute);
         this.sorted = false;
      } else {
         items.set(index, attribute);
      }

      this.ensureSorted();
   }

   @Override
   public final int compare(Object first, Object second) {
      // Orders attributes by bits, ascending, and is the comparator used for sorting.
      return ((Attribute)first).bits < ((Attribute)second).bits ? -1 : (((Attribute)first).bits > ((Attribute)second).bits ? 1 : 0);
   }

   @Override
   public final int compareTo(Object object) {
      SortedItemSet other = (SortedItemSet)object;
      if (other == this) {
         return 0;
      } else {
         long mask = this.keyMask;
         long otherMask = other.keyMask;
         // Sets with different masks order by mask alone, as a signed long compare; equal masks
         // compare item by item with Attribute.compareTo.
         if (mask == otherMask) {
            this.ensureSorted();
            other.ensureSorted();
            int index = 0;

            while (true) {
               Array items = this.items;
               if (index >= items.size) {
                  break;
               }

               int result = ((Attribute)items.get(index)).compareTo((Attribute)other.items.get(index));
               if (result != 0) {
                  if (result < 0) {
                     return -1;
                  }

                  if (result > 0) {
                     return 1;
                  }

                  return 0;
               }

               index++;
            }

            return 0;
         } else {
            return mask < otherMask ? -1 : 1;
         }
      }
   }

   @Override
   public boolean equals(Object object) {
      if (!(object instanceof SortedItemSet)) {
         return false;
      } else if (object == this) {
         return true;
      } else {
         SortedItemSet other = (SortedItemSet)object;
         if (other == this) {
            return true;
         } else if (this.keyMask != other.keyMask) {
            return false;
         } else {
            this.ensureSorted();
            other.ensureSorted();
            int index = 0;

            while (true) {
               Array items = this.items;
               if (index >= items.size) {
                  return true;
               }

               Attribute mine = (Attribute)items.get(index);
               Attribute theirs = (Attribute)other.items.get(index);
               // Entries match when their hashCodes are equal; Attribute.equals is not used.
               if (theirs.hashCode() != mine.hashCode()) {
                  break;
               }

               index++;
            }

            return false;
         }
      }
   }

   public final void ensureSorted() {
      if (!this.sorted) {
         this.items.sort(this);
         this.sorted = true;
      }
   }

   @Override
   public int hashCode() {
      this.ensureSorted();
      Array items = this.items;
      int count = items.size;
      // Example: keyMask 3 and one item with hash 10 give 74, then 74 + 3·10·7 = 284; the
      // multiplier runs 7, 49, 343 and so on, masked to 16 bits.
      long result = this.keyMask + 71L;
      int multiplier = 1;

      for (int index = 0; index < count; index++) {
         long value = this.keyMask * ((Attribute)items.get(index)).hashCode();
         multiplier = multiplier * 7 & 65535;
         result += value * multiplier;
      }

      // Folds the high 32 bits into the low ones.
      return (int)(result >> 32 ^ result);
   }

   @Override
   public final Iterator iterator() {
      return this.items.iterator();
   }
}
