/*
 * Data binding for the frame editor layout. The static table maps each view id to a slot of the
 * array that mapBindings fills, and the constructor copies slots 1–7 into typed fields. A single
 * dirty flag, guarded by the instance lock, tracks whether a binding pass is still pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

/**
 * Binds frame_widget_edit_main_layout: the preview container, the frame selection panel with its
 * list and save button, and the loading overlay with its text and progress view. It has no
 * variables, so executing bindings only clears the dirty flag.
 */
public final class FrameEditMainBinding extends LazyViewAttacher {

    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout previewContainer;
    public final LinearLayout selectionPanel;
    public final RecyclerView frameList;
    public final TextView actionButton;
    public final View loadingLayout;
    public final TextView loadingText;
    public final View loadingView;
    /**
     * Starts at -1 (all bits set). The constructor sets it to 1, and only executeBindings clears
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.preview_container, 1);
        sparseIntArray.put(R.id.selection_panel, 2);
        sparseIntArray.put(R.id.frame_list, 3);
        sparseIntArray.put(R.id.action_button, 4);
        sparseIntArray.put(R.id.loading_layout, 5);
        sparseIntArray.put(R.id.loading_text, 6);
        sparseIntArray.put(R.id.loading_view, 7);
    }

    public FrameEditMainBinding(View view) {
        super(0, view, null);
        // Eight slots: slot 0 is the root view, and slots 1–7 come from the id table, matching the
        // fields below.
        Object[] objArr = mapBindings(view, 8, null, sViewsWithIds);
        previewContainer = (FrameLayout) objArr[1];
        selectionPanel = (LinearLayout) objArr[2];
        frameList = (RecyclerView) objArr[3];
        actionButton = (TextView) objArr[4];
        loadingLayout = (View) objArr[5];
        loadingText = (TextView) objArr[6];
        loadingView = (View) objArr[7];
        ((View) objArr[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets code that holds only the view reach this
        // binding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One dirty bit marks the first bind. Until executeBindings runs after invalidateAll,
            // hasPendingBindings reports true.
            this.mDirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Takes the same lock as hasPendingBindings, so the reset and the read of mDirtyFlags stay
        // consistent across threads.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
