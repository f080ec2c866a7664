/*
 * A SeekbarPanelBinding subclass for the shape editor. VIEW_ID_TO_INDEX maps six view ids to
 * indexes 1 through 6, and dirtyFlags tracks pending changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.model.x.launcher.R;

public final class ShapeEditBinding extends SeekbarPanelBinding {

    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    static {
        VIEW_ID_TO_INDEX.put(R.id.shape_rv, 1);
        VIEW_ID_TO_INDEX.put(R.id.relation, 2);
        VIEW_ID_TO_INDEX.put(R.id.angle, 3);
        VIEW_ID_TO_INDEX.put(R.id.scale, 4);
        VIEW_ID_TO_INDEX.put(R.id.offset_x, 5);
        VIEW_ID_TO_INDEX.put(R.id.offset_y, 6);
    }

    /**
     * Every read and write goes through synchronized(this), so q0 and n0 see a consistent value
     * across threads.
     */
    public long dirtyFlags;

    public ShapeEditBinding(BindingComponent bindingComponent, View root, SeekbarContainerView angle, SeekbarContainerView relation, SeekbarContainerView scale, SeekbarContainerView offsetX,
                    RecyclerView shapeList) {
        super(bindingComponent, root, angle, relation, scale, offsetX, shapeList);
    }

    @Override
    public final boolean q0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public final void n0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
