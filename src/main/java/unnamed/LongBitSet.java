/*
 * Growable bit set built from a chain of 64-bit words, where index i in one word maps to index
 * i-64 in the next. It supports inserting and removing bits in the middle, shifting all higher
 * bits and carrying them across word boundaries.
 */
package unnamed;

public final class LongBitSet {
    public LongBitSet next;
    public long bits = 0;

    public final void allocateNext() {
        if (next == null) {
            // Creates the next word only when needed. get, setBit, insertBit and removeBit call
            // this for any index of 64 or more, so even reading past the first word adds an empty
            // word.
            next = new LongBitSet();
        }
    }

    public final void clearAll() {
        bits = 0;
        LongBitSet longBitSet = next;
        if (longBitSet != null) {
            longBitSet.clearAll();
        }
    }

    public final void setBit(int i) {
        if (i >= 64) {
            allocateNext();
            // For example setBit(70) sets bit 6 of the second word.
            next.setBit(i - 64);
            return;
        }
        bits |= 1L << i;
    }

    @Override
    public final String toString() {
        // Higher words print first, separated by "xx". Long.toBinaryString drops leading zeros, so
        // a word's width varies.
        if (next == null) {
            return Long.toBinaryString(bits);
        }
        return next.toString() + "xx" + Long.toBinaryString(bits);
    }

    public final boolean get(int i) {
        if (i >= 64) {
            allocateNext();
            return next.get(i - 64);
        }
        return (bits & (1L << i)) != 0;
    }

    public final void insertBit(int i, boolean z) {
        if (i >= 64) {
            allocateNext();
            next.insertBit(i - 64, z);
            return;
        }
        // The top bit is shifted out and carried into the next word.
        boolean carry = (-9223372036854775808L & bits) != 0;
        long mask = (1L << i) - 1;
        // Bits below i stay in place and bits at i and above move up one. With i = 2 and bits
        // 1011, the result is 10011 before bit 2 is written.
        bits = ((mask ^ -1) & bits) << 1 | (mask & bits);
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // Recursion continues while there is a carry or a following word, so every later word
        // shifts up by one.
        if (carry || next != null) {
            allocateNext();
            next.insertBit(0, carry);
        }
    }

    public final boolean removeBit(int i) {
        if (i >= 64) {
            allocateNext();
            return this.next.removeBit(i - 64);
        }
        long bit = 1L << i;
        boolean z = (bits & bit) != 0;
        long cleared = bits & (bit ^ -1);
        long mask = bit - 1;
        // Bits above i move down one. Because bit i was cleared first, the rotation wraps a zero
        // into bit 63. For example, removing bit 1 from 1101 gives 111 with bit 63 clear.
        bits = (cleared & mask) | Long.rotateRight((mask ^ -1) & cleared, 1);
        LongBitSet longBitSet = next;
        if (longBitSet != null) {
            // The next word's lowest bit moves into bit 63, then that word shifts down in turn.
            if (longBitSet.get(0)) {
                setBit(63);
            }
            next.removeBit(0);
        }
        return z;
    }

    /**
     * Counts the set bits at indices below i across the chain. For example, with the first word
     * full and bits 0 and 2 set in the second, countSetBelow(66) returns 64 + 1.
     */
    public final int countSetBelow(int i) {
        LongBitSet longBitSet = next;
        if (longBitSet == null) {
            if (i >= 64) {
                return Long.bitCount(bits);
            }
            return Long.bitCount(bits & ((1L << i) - 1));
        } else if (i < 64) {
            return Long.bitCount(bits & ((1L << i) - 1));
        } else {
            return Long.bitCount(bits) + longBitSet.countSetBelow(i - 64);
        }
    }

    public final void clearBit(int i) {
        // Clearing past the last word does nothing and does not allocate.
        if (i >= 64) {
            LongBitSet longBitSet = next;
            if (longBitSet != null) {
                longBitSet.clearBit(i - 64);
                return;
            }
            return;
        }
        bits &= (1L << i) ^ -1;
    }
}
