/*
 * Static drawing helpers for paths, canvases and matrices; temporary objects come from get() on
 * the static measurePool, pathPool, segmentPool and matrixValuesPool. getDensity reads the system
 * display density once and caches it. trimPath cuts a path to a fractional window that may wrap
 * past its end, addSmoothRoundRect builds a rounded rectangle whose corner curves depend on a
 * smoothing factor, and closeQuietly closes a resource while swallowing checked exceptions.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.io.Closeable;

public abstract class PathUtils {
    /**
     * -1 marks the value as not yet read; getDensity replaces it on first call.
     */
    public static float density = -1.0f;
    public static final float HALF_SQRT2 = ((float) (Math.sqrt(2.0d) / 2.0d));
    public static final ts measurePool = new ts(3);
    public static final q8 pathPool = new q8(7);
    public static final r8 segmentPool = new r8(3);
    public static final pb matrixValuesPool = new pb(4);

    public static float getDensity() {
        if (density == -1.0f) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    /**
     * Maps (0,0) and (√2/2, √2/2), which are 1 apart, and returns their distance after mapping; a
     * uniform scale of 3 gives 3. The array from matrixValuesPool must hold at least 4 values.
     */
    public static float getMatrixScale(Matrix matrix) {
        float[] pts = (float[]) matrixValuesPool.get();
        pts[0] = 0.0f;
        pts[1] = 0.0f;
        float f = HALF_SQRT2;
        pts[2] = f;
        pts[3] = f;
        matrix.mapPoints(pts);
        return (float) Math.hypot(pts[2] - pts[0], pts[3] - pts[1]);
    }

    public static void saveLayer(Canvas canvas, RectF bounds, Paint paint) {
        canvas.saveLayer(bounds, paint);
        cm1.w();
    }

    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure pathMeasure = (PathMeasure) measurePool.get();
        Path path2 = (Path) pathPool.get();
        Path path3 = (Path) segmentPool.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // start 1 with end 0 leaves the path untouched.
        if (start == 1.0f && end == 0.0f) {
            cm1.w();
            return;
        }
        // Paths shorter than 1 unit, or windows where end minus start is within 0.01 of 1, are
        // also left untouched.
        if (length < 1.0f || Math.abs(end - start - 1.0f) < 0.01d) {
            cm1.w();
            return;
        }
        float start2 = start * length;
        float end2 = end * length;
        float start3 = Math.min(start2, end2);
        float end4 = Math.max(start2, end2);
        float offsetLength = offset * length;
        float start5 = start3 + offsetLength;
        float end5 = end4 + offsetLength;
        // Example: length 100, start 0.2, end 0.5, offset 0.9 gives 110 and 140, both past the
        // end, so zp4.c is applied to each with length.
        if (start5 >= length && end5 >= length) {
            start5 = zp4.c(start5, length);
            end5 = zp4.c(end5, length);
        }
        if (start5 < 0.0f) {
            start5 = zp4.c(start5, length);
        }
        if (end5 < 0.0f) {
            end5 = zp4.c(end5, length);
        }
        if (start5 == end5) {
            path.reset();
            cm1.w();
            return;
        }
        // A window whose start is not below its end is treated as wrapping, so start is moved
        // below zero.
        if (start5 >= end5) {
            start5 -= length;
        }
        path2.reset();
        pathMeasure.getSegment(start5, end5, path2, true);
        // A window past the end adds the piece from 0 to end % length; one starting below zero
        // adds the piece from start + length to length, and addPath joins the two.
        if (end5 > length) {
            path3.reset();
            pathMeasure.getSegment(0.0f, end5 % length, path3, true);
            path2.addPath(path3);
        } else if (start5 < 0.0f) {
            path3.reset();
            pathMeasure.getSegment(start5 + length, length, path3, true);
            path2.addPath(path3);
        }
        path.set(path2);
        cm1.w();
    }

    public static void addSmoothRoundRect(Path path, RectF rect, int radius, float smoothing) {
        path.reset();
        // e is the corner extent: radius times (1 + smoothing), capped at half the shorter side;
        // radius 10, smoothing 0.5 on a 40×100 rect gives 15.
        float e = Math.min(radius * (1.0f + smoothing), Math.min(rect.width(), rect.height()) / 2.0f);
        // q is the control-point inset: 15 × 0.4477 × 0.5 ≈ 3.36 in that example, and 0 once
        // smoothing reaches 1.
        float q = e * (1.0f - 0.5523f) * (1.0f - Math.min(1.0f, smoothing));
        path.moveTo(rect.left, rect.top + e);
        path.cubicTo(rect.left, rect.top + q, rect.left + q, rect.top, rect.left + e, rect.top);
        path.lineTo(rect.right - e, rect.top);
        path.cubicTo(rect.right - q, rect.top, rect.right, rect.top + q, rect.right, rect.top + e);
        path.lineTo(rect.right, rect.bottom - e);
        path.cubicTo(rect.right, rect.bottom - q, rect.right - q, rect.bottom, rect.right - e, rect.bottom);
        path.lineTo(rect.left + e, rect.bottom);
        path.cubicTo(rect.left + q, rect.bottom, rect.left, rect.bottom - q, rect.left, rect.bottom - e);
        path.close();
    }

    /**
     * Null is ignored; RuntimeExceptions from close are rethrown, while any other exception is
     * swallowed.
     */
    public static void closeQuietly(Closeable resource) {
        if (resource != null) {
            try {
                resource.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }
}
