/*
 * Checks that BitmapBoundsFinder reports an empty first rectangle for a fully transparent bitmap,
 * and that a faint fill is ignored while an opaque block sets the bounds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Icons are measured by their visible pixels before they are scaled to one size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapBoundsFinderTest {
    @Test
    public void boundsCoverOnlyOpaquePixels() {
        BitmapBoundsFinder finder = BitmapBoundsFinder.getInstance(RuntimeEnvironment.getApplication());
        Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        assertTrue(finder.findBounds(icon)[0].isEmpty());
        Paint faint = new Paint();
        // Alpha 0x20 is low enough that this full-size fill must not count as visible. Otherwise
        // the bounds would cover all 48 by 48 pixels.
        faint.setColor(0x20FF0000);
        new Canvas(icon).drawRect(0, 0, 48, 48, faint);
        // The default Paint is opaque black and fills x 10 to 29 and y 12 to 39, because drawRect
        // excludes the right and bottom edges.
        new Canvas(icon).drawRect(10, 12, 30, 40, new Paint());
        // The expected right and bottom are 29 and 39, the last opaque column and row. So this
        // rectangle's right and bottom are inclusive pixel indices, not exclusive edges.
        assertEquals(new Rect(10, 12, 29, 39), finder.findBounds(icon)[0]);
    }
}
