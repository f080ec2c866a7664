/*
 * Mutable placement of one icon: position, scale and alpha. The drawable is set after
 * construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class IconPosition {
    public float x;
    public float y;
    public float scale;
    public int alpha;
    public Drawable drawable;

    public IconPosition(float x, float y, float scale, int alpha) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.alpha = alpha;
    }
}
