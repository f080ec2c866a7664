/*
 * Converts dp to whole pixels with the display's density.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DimensionUtils {

    public static int dpToPx(float dp, DisplayMetrics metrics) {
        // Rounds to the nearest pixel: 8 dp at density 2.0 gives 16 px, and 8.3 dp gives 17 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
}
