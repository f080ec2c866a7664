/*
 * SortedLongMap holds a size with parallel key and value arrays in ascending key order. indexOfKey
 * returns the index of a key, or -(insertion point) - 1 when the key is absent, as
 * Arrays.binarySearch does. append returns a map with null-valued entries left out and the new
 * pair placed by key.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SortedLongMapTest {

    @Test
    public void absentKeysGiveMinusInsertionPointMinusOne() {
        SortedLongMap three = new SortedLongMap(3, new long[]{10, 20, 30}, new Object[]{"a", "b", "c"});
        assertEquals(1, three.indexOfKey(20));
        // 25 falls between 20 (index 1) and 30, so the insertion point is 2 and the result is -3.
        assertEquals(-3, three.indexOfKey(25));
        assertEquals(-1, three.indexOfKey(5));
        // 35 is past the end, so the insertion point is 3 and the result is -4.
        assertEquals(-4, three.indexOfKey(35));
        SortedLongMap one = new SortedLongMap(1, new long[]{10}, new Object[]{"a"});
        assertEquals(0, one.indexOfKey(10));
        assertEquals(-1, one.indexOfKey(5));
        assertEquals(-2, one.indexOfKey(15));
        // An empty map has insertion point 0, so any key gives -1.
        assertEquals(-1, new SortedLongMap(0, new long[0], new Object[0]).indexOfKey(7));
    }

    @Test
    public void appendDropsNullsAndKeepsKeysInOrder() {
        SortedLongMap map = new SortedLongMap(3, new long[]{1, 3, 5}, new Object[]{"a", null, "c"});
        // Key 3 has a null value and is dropped, so 4 lands between 1 and 5 and there are still
        // three entries.
        SortedLongMap middle = map.append(4, "d");
        assertArrayEquals(new long[]{1, 4, 5}, middle.keys);
        assertArrayEquals(new Object[]{"a", "d", "c"}, middle.values);
        SortedLongMap last = map.append(9, "e");
        assertArrayEquals(new long[]{1, 5, 9}, last.keys);
        assertArrayEquals(new Object[]{"a", "c", "e"}, last.values);
        // A key smaller than every other key goes in front.
        SortedLongMap first = map.append(0, "z");
        assertArrayEquals(new long[]{0, 1, 5}, first.keys);
        assertEquals(3, first.size);
    }
}
