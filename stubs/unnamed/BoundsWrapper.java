// Stand-in for Jetpack WindowManager's Bounds (androidx.window:window) under a plain name.
package unnamed;

import android.graphics.Rect;

public final class BoundsWrapper {
    public final Rect rect;

    public BoundsWrapper(Rect rect) {
        this.rect = new Rect(rect);
    }
}
