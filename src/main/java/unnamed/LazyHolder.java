package unnamed;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Widget preview bitmaps that cells no longer show. They are kept weakly, for reuse by the next
 * preview of the same size.
 */
public final class LazyHolder {
    public final Set pending = Collections.newSetFromMap(new WeakHashMap<Bitmap, Boolean>());
    public final Set bitmaps = this.pending;
}
