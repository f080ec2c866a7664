// Stand-in for Material AbsoluteCornerSize (com.google.android.material:material) under a plain name.
package unnamed;

import android.graphics.RectF;

public class FixedCornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    public float getSize(RectF bounds) {
        return size;
    }
}
