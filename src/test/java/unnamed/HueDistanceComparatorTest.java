/*
 * Hues are ordered by their distance from 10 around the 360-degree circle. 350 is 20 away, 40 is
 * 30, 300 is 70 and 180 is 170. With target 0, hues 90 and 270 are both 90 away and compare equal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class HueDistanceComparatorTest {

    @Test
    public void ordersByDistanceAroundTheCircle() {
        List<Integer> hues = new ArrayList<>(Arrays.asList(180, 40, 350, 10, 300));
        hues.sort(new HueDistanceComparator(10, 0));
        assertEquals(Arrays.asList(10, 350, 40, 300, 180), hues);
        assertEquals(0, new HueDistanceComparator(0, 1).compare(90, 270));
    }
}
