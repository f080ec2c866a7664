/*
 * Checks that CountingOutputStream adds up every byte written by its three write forms, and that
 * each offset and length pair reaching outside the array throws IndexOutOfBoundsException and
 * leaves the count unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class CountingOutputStreamTest {

    @Test
    public void countsBytesAndRejectsRangesOutsideTheArray() {
        CountingOutputStream out = new CountingOutputStream();
        byte[] bytes = new byte[20];
        out.write(7);
        out.write(bytes);
        out.write(bytes, 5, 15);
        // The count is 1 for the single byte, plus 20 for the whole array, plus 15 for the slice
        // from offset 5, which makes 36.
        assertEquals(36L, out.count);
        // The bad pairs are a negative offset, an offset past the end of the 20-byte array, an end
        // at 21 from 5 + 16, an int overflow where 10 + MAX_VALUE wraps negative, and a negative
        // length.
        int[][] bad = {{-1, 2}, {21, 0}, {5, 16}, {10, Integer.MAX_VALUE}, {0, -1}};
        for (int[] range : bad) {
            try {
                out.write(bytes, range[0], range[1]);
                fail("range " + range[0] + "+" + range[1]);
            } catch (IndexOutOfBoundsException expected) {
            }
        }
        // The count still being 36 shows that every rejected call throws before it counts
        // anything.
        assertEquals(36L, out.count);
    }
}
