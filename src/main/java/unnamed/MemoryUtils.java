/*
 * Unrelated static helpers. They resolve a theme attribute to a drawable, look up string resources
 * through a composer, map key events to small codes and packed keys, and read total RAM from
 * /proc/meminfo. Others do 3x3 column-major matrix math for white-point adaptation and test
 * whether a Uri belongs to the media content provider. The only state is the static mainHandler
 * field, which nothing here assigns.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Reads the device's memory figures.
 */
public final class MemoryUtils {
    public static Drawable getAttrDrawable(Context context, int attr) {
        // The TypedArray must be recycled after use. The finally block recycles it even if
        // getDrawable throws, and only after the drawable has been taken out.
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getDrawable(0);
        } finally {
            array.recycle();
        }
    }

    public static void invalidate(NodeMonitor monitor) {
    }

    public static String stringResource(int id, ComposerScope composer) {
        return CollectionArraysKt.resources(composer).getString(id);
    }

    public static String stringResourceWithArgs(int id, Object[] args, ComposerScope composer) {
        return CollectionArraysKt.resources(composer).getString(id, args);
    }

    /**
     * ACTION_DOWN maps to 2, ACTION_UP to 1, and any other action to 0.
     */
    public static int keyEventType(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static long keyOf(android.view.KeyEvent event) {
        return keyOf(event.getKeyCode());
    }

    /**
     * Shifts the key code into the high 32 bits. Example: key code 66 becomes 66 << 32 =
     * 283467841536.
     */
    public static long keyOf(int keyCode) {
        return (long) keyCode << 32;
    }

    public static Handler mainHandler;
    /**
     * Total RAM in bytes from /proc/meminfo, or 0 when it cannot be read.
     */
    public static long getTotalMemory() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    // Every non-digit is stripped, so "MemTotal: 3809212 kB" yields 3809212. That
                    // figure is in kibibytes, and multiplying by 1024 turns it into bytes.
                    return Long.parseLong(line.replaceAll("\\D+", "")) * 1024L;
                }
            }
        } catch (Exception e) {
        }
        // Reached when the file is missing or unreadable, has no MemTotal line, or the number
        // fails to parse.
        return 0L;
    }

    /**
     * Matrices are nine-float column-major arrays: element (row, col) sits at index col * 3 + row,
     * and the result is lhs times rhs.
     */
    public static float[] multiply3x3(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        // c steps through 0, 3 and 6, one result column each. Each entry dots row `row` of lhs
        // with that column of rhs.
        for (int c = 0; c < 9; c += 3) {
            for (int row = 0; row < 3; row++) {
                r[c + row] = lhs[row] * rhs[c] + lhs[row + 3] * rhs[c + 1] + lhs[row + 6] * rhs[c + 2];
            }
        }
        return r;
    }

    /**
     * Von Kries style adaptation. Both white points are mapped through matrix, each row of matrix
     * is scaled by the dst/src ratio of that row, and inverse(matrix) times the scaled matrix is
     * returned.
     */
    public static float[] adaptation(float[] matrix, float[] srcWhite, float[] dstWhite) {
        float[] diag = new float[9];
        for (int row = 0; row < 3; row++) {
            // src and dst are row `row` of matrix applied to each white point. A src of 0 makes
            // the ratio infinite or NaN.
            float src = matrix[row] * srcWhite[0] + matrix[row + 3] * srcWhite[1] + matrix[row + 6] * srcWhite[2];
            float dst = matrix[row] * dstWhite[0] + matrix[row + 3] * dstWhite[1] + matrix[row + 6] * dstWhite[2];
            for (int c = 0; c < 9; c += 3) {
                diag[c + row] = dst / src * matrix[c + row];
            }
        }
        return multiply3x3(inverse3x3(matrix), diag);
    }

    public static float[] inverse3x3(float[] m) {
        // The letters read the column-major input row by row, so a, b and c form the first row.
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        // x, y and z are the cofactors of the first row, and det is expanded along that row.
        float x = e * i - f * h, y = f * g - d * i, z = d * h - e * g;
        float det = a * x + b * y + c * z;
        // The adjugate divided by det, written back in column-major order. A singular matrix (det
        // 0) gives infinities or NaN.
        return new float[]{x / det, y / det, z / det, (c * h - b * i) / det, (a * i - c * g) / det,
                (b * g - a * h) / det, (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det};
    }

    public static boolean isMediaUri(android.net.Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
