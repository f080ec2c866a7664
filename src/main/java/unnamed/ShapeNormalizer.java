/*
 * Preallocates an ALPHA_8 bitmap, its canvas, a byte buffer for its pixels and left and right
 * border arrays with one entry per row, all sized from 108 dp. makeConvex rewrites one border of a
 * shape, row by row, so that it turns only one way.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class ShapeNormalizer {
    public final int maxSize;
    public final Bitmap bitmap;
    public final Canvas canvas;
    public final byte[] pixels;
    public final float[] leftBorder;
    public final float[] rightBorder;

    public ShapeNormalizer() {
        // The int cast happens before the doubling. At density 3.0 this gives 324 × 2 = 648 px, so
        // pixels holds 419904 bytes and each border array has 648 entries.
        this.maxSize = (int) (Resources.getSystem().getDisplayMetrics().density * 108.0f) * 2;
        this.bitmap = Bitmap.createBitmap(this.maxSize, this.maxSize, Bitmap.Config.ALPHA_8);
        this.canvas = new Canvas(this.bitmap);
        this.pixels = new byte[this.maxSize * this.maxSize];
        this.leftBorder = new float[this.maxSize];
        this.rightBorder = new float[this.maxSize];
    }

    /**
     * Each row from topY+1 to bottomY that has a border is joined to the last such row by a
     * straight line. If that line turns against direction's sign, start walks back toward topY
     * until the slope no longer turns the wrong way. All rows from start to i then get that line's
     * x and slope. Example: with direction -1 and x = 10, 5, 10 on rows 0 to 2, start walks back
     * to 0, and all three rows become 10, so the dent is gone; with direction 1 the values stay.
     */
    public static void makeConvex(int direction, int topY, float[] xCoordinates, int bottomY) {
        int total = xCoordinates.length;
        float[] angles = new float[total];
        int last = -1;
        for (int i = topY + 1; i <= bottomY; i++) {
            // A value of -1 or less marks a row with no border. Such a row is skipped, and it is
            // overwritten only when it lies between start and a later valid row.
            if (xCoordinates[i] <= -1) {
                continue;
            }
            int start;
            if (last == -1) {
                start = topY;
            } else {
                float currentAngle = (xCoordinates[i] - xCoordinates[last]) / (i - last);
                start = last;
                if ((currentAngle - angles[last]) * direction < 0) {
                    while (start > topY) {
                        start--;
                        currentAngle = (xCoordinates[i] - xCoordinates[start]) / (i - start);
                        if ((currentAngle - angles[start]) * direction >= 0) {
                            break;
                        }
                    }
                }
            }
            // The division is float, so fractional slopes survive; i - start is at least 1 here.
            float lastAngle = (xCoordinates[i] - xCoordinates[start]) / (i - start);
            for (int j = start; j <= i; j++) {
                angles[j] = lastAngle;
                xCoordinates[j] = xCoordinates[start] + lastAngle * (j - start);
            }
            last = i;
        }
    }
}
