/*
 * Binding for the selectable wallpaper item, whose ids are the content layout, image, check box
 * and text. Pending work is tracked as bits in mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.model.x.launcher.R;

public final class WallpaperSelectItemBinding extends vz7 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.check_box, 3);
        sViewsWithIds.put(R.id.text_view, 4);
    }

    public WallpaperSelectItemBinding(int localFieldCount, View root, Object component) {
        super(localFieldCount, root, component);
    }

    /**
     * Clears every dirty bit. n0 and q0 both lock on this, so a clear and a check on different
     * threads never interleave.
     */
    @Override
    public void n0() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True while any dirty bit is set.
     */
    @Override
    public boolean q0() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
