/*
 * Checks how GridSpanCalculator places items into rows of 3 spans. The span sizes come from an
 * anonymous subclass backed by a fixed array.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridSpanCalculatorTest {

    /**
     * getSpanSize only indexes the array, so asking for a position past its end throws.
     */
    private static GridSpanCalculator sizes(final int... sizes) {
        return new GridSpanCalculator() {
            @Override
            public int getSpanSize(int position) {
                return sizes[position];
            }
        };
    }

    @Test
    public void itemsThatDoNotFitStartANewRow() {
        // Traced with 3 spans per row. Item 0 (size 2) fills spans 0–1 of row 0. Item 1 (2) does
        // not fit the one span left, so it starts row 1 at span 0. Item 2 (2) does the same and
        // starts row 2. Item 3 (1) fits at span 2 of row 2. Item 4 (3) needs a whole row, so it
        // goes to row 3 at span 0.
        GridSpanCalculator calculator = sizes(2, 2, 2, 1, 3);
        assertEquals(0, calculator.getSpanGroupIndex(0, 3));
        assertEquals(1, calculator.getSpanGroupIndex(1, 3));
        assertEquals(2, calculator.getSpanGroupIndex(2, 3));
        assertEquals(2, calculator.getSpanGroupIndex(3, 3));
        assertEquals(3, calculator.getSpanGroupIndex(4, 3));
        assertEquals(0, calculator.getSpanIndex(1, 3));
        assertEquals(2, calculator.getSpanIndex(3, 3));
        assertEquals(0, calculator.getSpanIndex(4, 3));
    }
}
