/*
 * Mutable draw settings for one preview item: offset, scale and alpha from the constructor, plus a
 * drawable left null until assigned.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class PreviewItemParams {
    public float transX;
    public float transY;
    public float scale;
    public int alpha;
    public Drawable drawable;

    public PreviewItemParams(float transX, float transY, float scale, int alpha) {
        this.transX = transX;
        this.transY = transY;
        this.scale = scale;
        this.alpha = alpha;
    }
}
