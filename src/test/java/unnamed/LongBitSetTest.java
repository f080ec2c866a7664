/*
 * LongBitSet stores bits across 64-bit words. insertBit shifts every bit at or above the index up
 * by one, and removeBit shifts them back down, carrying bits across word boundaries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LongBitSetTest {

    @Test
    public void insertAndRemoveShiftBitsAcrossWords() {
        LongBitSet set = new LongBitSet();
        set.setBit(1);
        set.setBit(63);
        set.setBit(130);
        // After a set bit is inserted at 0, bits 1, 63 and 130 move to 2, 64 and 131. Bit 63
        // crossing into the second word shows the carry.
        set.insertBit(0, true);
        assertTrue(set.get(0));
        assertTrue(set.get(2));
        assertFalse(set.get(63));
        assertTrue(set.get(64));
        assertTrue(set.get(131));
        // Only set bits strictly below the index are counted. Below 65 that is 0, 2 and 64, giving
        // 3. Below 200 bit 131 is added, giving 4.
        assertEquals(3, set.countSetBelow(65));
        assertEquals(4, set.countSetBelow(200));

        // Removing bit 0, which was set, returns true.
        assertTrue(set.removeBit(0));
        assertTrue(set.get(1));
        assertTrue(set.get(63));
        assertFalse(set.get(64));
        assertTrue(set.get(130));
        assertFalse(set.get(131));
        // Below 64 only bits 1 and 63 remain, giving 2.
        assertEquals(2, set.countSetBelow(64));
    }
}
