/*
 * Builds shape paths from a ShapeItem and draws a bitmap clipped to that shape, scaled, offset and
 * faded as an IconBitmapInfo says. The shape path is taken in a 100 by 100 space and stretched to
 * the bitmap's size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public final class IconUtils {
    public static ShapeItem currentShape;
    public static Path shapePath;

    public static Path buildShapePath(ShapeItem shapeItem) {
        return shapeItem == null ? null : shapeItem.pathSource.createPath();
    }

    public static Bitmap applyShape(ShapeItem shape, Bitmap source, Object config, IconBitmapInfo info, int background, ImageOptions options) {
        if (source == null || shape == null) {
            // Returns null rather than the source, so callers must fall back to the original
            // themselves.
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Path path = shape.pathSource.createPath();
        Matrix matrix = new Matrix();
        // For example, a 192 by 144 bitmap scales the path by 1.92 across and 1.44 down.
        matrix.setScale(width / 100.0f, height / 100.0f);
        path.transform(matrix);
        canvas.clipPath(path);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // info.alpha is a 0 to 1 fraction: 0.5 gives a paint alpha of 128.
        paint.setAlpha(Math.round(255 * info.alpha));
        canvas.scale(info.scale, info.scale, width / 2.0f, height / 2.0f);
        // The translate comes after the centred scale, so offsets are in scaled space. An offsetX
        // of 0.1 on a 200 px bitmap moves 20 px before scaling, which is 20 times scale on the
        // result.
        canvas.translate(info.offsetX * width, info.offsetY * height);
        canvas.drawBitmap(source, 0, 0, paint);
        return result;
    }
}
