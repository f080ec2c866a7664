/*
 * analyzeColors scans an icon bitmap once and returns two values: the share of pixels that are
 * mostly opaque, and the scale that would make the opaque bounding box fill the bitmap's tighter
 * dimension.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

public final class ShapeHelper {
    public static final Canvas scratchCanvas = new Canvas();
    public static BitmapDrawable maskDrawable;

    public static float[] analyzeColors(Bitmap icon) {
        int width = icon.getWidth();
        int height = icon.getHeight();
        int[] pixels = new int[width * height];
        icon.getPixels(pixels, 0, width, 0, 0, width, height);
        int opaque = 0;
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Alpha is the top byte of each pixel, and >>> 24 yields it as 0 to 255 without a
                // sign. A pixel counts only when its alpha is above 128.
                if ((pixels[y * width + x] >>> 24) > 128) {
                    opaque++;
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // A fully clear icon gives a share of 0 and a scale of 1, so its size stays as it is.
        if (opaque == 0) {
            return new float[]{0.0f, 1.0f};
        }
        // Example: in a 100×100 icon whose opaque box is 50×80, the scale is min(2.0, 1.25), which
        // is 1.25.
        float scale = Math.min((float) width / (right - left + 1), (float) height / (bottom - top + 1));
        return new float[]{(float) opaque / pixels.length, scale};
    }
}
