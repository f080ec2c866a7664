/*
 * Turns raw icon bitmaps into shaped or background-free ones. applyShape paints the shape path as
 * a mask and then draws the source through it; scaleContent resizes the content about its center;
 * removeBackground flood-fills from the border to clear a uniform backdrop, and three other static
 * methods simply forward to it. Only applyShape reads the instance's iconSize; the rest are static
 * and keep no state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.util.ArrayDeque;

/**
 * Icon bitmap work of the icon cache: cutting an icon to the chosen icon shape, and removing a
 * plain background so only the icon's foreground is kept.
 */
public final class BitmapProcessor {
    /**
     * The largest per-channel difference, on the 0..255 scale, for a pixel to still count as the
     * background color.
     */
    private static final int TOLERANCE = 24;
    public final Context context;
    /**
     * Output side in pixels for applyShape; zero or less means the source's longer side is used
     * instead.
     */
    public final int iconSize;

    public BitmapProcessor(Context context, int iconSize) {
        this.context = context;
        this.iconSize = iconSize;
    }

    public Bitmap applyShape(String packageName, String className, Bitmap source, ShapeItem shape, ImageOptions options, float scale, int inset) {
        if (source == null || shape == null) {
            return source;
        }
        // For example, iconSize 0 with a 120x96 source gives a 120x120 result.
        int size = this.iconSize > 0 ? this.iconSize : Math.max(source.getWidth(), source.getHeight());
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Path path = shape.pathSource.createPath();
        Matrix matrix = new Matrix();
        // Scaling by size/100 maps a path drawn on a 100-unit square onto the output square.
        matrix.setScale(size / 100.0F, size / 100.0F);
        path.transform(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawPath(path, paint);
        // SRC_IN keeps the source only where the mask already painted pixels, so the icon is cut
        // to the shape with anti-aliased edges.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // drawn is the side of the centered square the source is stretched into. Example: size
        // 192, scale 1.0 and inset 8 give drawn 176 and offset 8, so the destination runs from 8
        // to 184 on both axes; a non-square source is stretched to fit.
        float drawn = size * scale - inset * 2;
        float offset = (size - drawn) / 2.0F;
        canvas.drawBitmap(source, new Rect(0, 0, source.getWidth(), source.getHeight()),
                new Rect((int) offset, (int) offset, (int) (offset + drawn), (int) (offset + drawn)), paint);
        return result;
    }

    public static Bitmap scaleContent(Bitmap icon, float scale) {
        // A null icon, or a scale of exactly 1, returns the same object rather than a copy.
        if (icon == null || scale == 1.0F) {
            return icon;
        }
        Bitmap result = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Scales about the center on a canvas of the same size: a scale above 1 crops the edges,
        // and below 1 leaves a transparent margin.
        canvas.scale(scale, scale, icon.getWidth() / 2.0F, icon.getHeight() / 2.0F);
        canvas.drawBitmap(icon, 0.0F, 0.0F, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    public static Bitmap processIcon(Bitmap icon) {
        // processIcon, normalize and removeIosBackground all forward to removeBackground
        // unchanged.
        return removeBackground(icon);
    }

    public static Bitmap normalize(Bitmap icon) {
        return removeBackground(icon);
    }

    public static Bitmap removeIosBackground(Bitmap icon) {
        return removeBackground(icon);
    }

    /**
     * Clears the background colour that reaches the icon's edges, when all four corners share one
     * opaque colour. Returns null when there is no such background or nothing is left.
     */
    public static Bitmap removeBackground(Bitmap icon) {
        if (icon == null) {
            return null;
        }
        int width = icon.getWidth();
        int height = icon.getHeight();
        // With fewer than 3 pixels on a side there is no interior to keep.
        if (width < 3 || height < 3) {
            return null;
        }
        int[] pixels = new int[width * height];
        icon.getPixels(pixels, 0, width, 0, 0, width, height);
        // The top-left pixel is the reference color. Every later comparison is made against it
        // rather than against neighbors, so gradual color drift cannot carry the fill into the
        // icon.
        int background = pixels[0];
        if (Color.alpha(background) < 250 || !isNear(pixels[width - 1], background)
                || !isNear(pixels[(height - 1) * width], background) || !isNear(pixels[width * height - 1], background)) {
            return null;
        }
        boolean[] seen = new boolean[pixels.length];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        // Seeds every border pixel; the corners enter the queue twice, which the seen check
        // absorbs.
        for (int x = 0; x < width; x++) {
            queue.add(x);
            queue.add((height - 1) * width + x);
        }
        for (int y = 0; y < height; y++) {
            queue.add(y * width);
            queue.add(y * width + width - 1);
        }
        int cleared = 0;
        while (!queue.isEmpty()) {
            int index = queue.poll();
            // A pixel may be queued several times, but only its first matching visit clears it. A
            // non-matching pixel stops the fill along that path, so background-colored areas not
            // connected to the border are kept.
            if (seen[index] || !isNear(pixels[index], background)) {
                continue;
            }
            seen[index] = true;
            // 0 is fully transparent.
            pixels[index] = 0;
            cleared++;
            // The fill is 4-connected: left and right moves stay within the row, and up and down
            // moves step by one row stride.
            int x = index % width;
            if (x > 0) {
                queue.add(index - 1);
            }
            if (x < width - 1) {
                queue.add(index + 1);
            }
            if (index >= width) {
                queue.add(index - width);
            }
            if (index < pixels.length - width) {
                queue.add(index + width);
            }
        }
        // Every pixel matched the background, so no foreground would remain.
        if (cleared == pixels.length) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static boolean isNear(int color, int background) {
        // A pixel must be near-opaque (alpha 250 or more) and within TOLERANCE on each of red,
        // green and blue. Example: against white, (235,240,250) at alpha 255 differs by 20, 15 and
        // 5, so it matches; (220,255,255) differs by 35 in red, so it does not.
        return Color.alpha(color) >= 250
                && Math.abs(Color.red(color) - Color.red(background)) <= TOLERANCE
                && Math.abs(Color.green(color) - Color.green(background)) <= TOLERANCE
                && Math.abs(Color.blue(color) - Color.blue(background)) <= TOLERANCE;
    }
}
