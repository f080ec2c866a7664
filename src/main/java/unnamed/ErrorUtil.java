/*
 * Provides null checks, a vector copy and an in-place bitmap blur. applyBlur reads the pixels into
 * an array, runs three rounds of a horizontal then a vertical box blur through a scratch buffer,
 * and writes the result back.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ErrorUtil {

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static FloatVector copyOf(FloatVector vector) {
        return vector.copy();
    }

    public static Object requireNonNull(Object value) {
        return checkNotNull(value, "Argument must not be null");
    }

    public static void applyBlur(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // Repeated box filters approximate a Gaussian blur; each round ends with the data back in
        // pixels, so setPixels writes the final pass.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, 1, width, 4);
            // The vertical pass reuses boxBlur by swapping length and line count: a step of width
            // walks down a column, and a lineStep of 1 moves to the next column.
            boxBlur(buffer, pixels, height, width, width, 1, 4);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clamped at the edges, so with radius 4 the pixel at i = 0 averages
                // 5 samples while interior pixels average 9.
                for (int j = Math.max(0, i - radius); j <= Math.min(length - 1, i + radius); j++) {
                    int color = in[base + j * step];
                    // The unsigned shift keeps alpha positive, so an alpha of 0xFF adds 255 rather
                    // than -1.
                    a += color >>> 24;
                    r += (color >> 16) & 0xFF;
                    g += (color >> 8) & 0xFF;
                    b += color & 0xFF;
                    count++;
                }
                out[base + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }
}
