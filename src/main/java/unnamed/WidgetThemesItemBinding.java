/*
 * Binding for one widget style tile: root view, preview image and selected mark. It binds no
 * variables; n0 resets the dirty flags and q0 tells whether any are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.model.x.launcher.R;

public final class WidgetThemesItemBinding extends vz7 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View root;
    public final ImageView preview;
    public final ImageView selectedMark;
    public long mDirtyFlags;

    static {
        // Static view id table: the preview is at 1 and the selected mark at 2.
        sViewsWithIds.put(R.id.preview, 1);
        sViewsWithIds.put(R.id.selected_mark, 2);
    }

    public WidgetThemesItemBinding(Object component, View root, ImageView preview, ImageView selectedMark) {
        super(0, root, component);
        this.root = root;
        this.preview = preview;
        this.selectedMark = selectedMark;
    }

    @Override
    public void n0() {
        // Both methods lock the binding, so a reset and a check never interleave.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean q0() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
