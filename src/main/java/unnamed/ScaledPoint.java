/*
 * Mutable pair of a PointF and a float scale, with no behaviour of its own.
 */
package unnamed;

import android.graphics.PointF;

public final class ScaledPoint {
    public PointF point;
    public float scale;
}
