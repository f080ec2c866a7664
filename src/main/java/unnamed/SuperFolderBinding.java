/*
 * A data-binding holder for a folder view with a card, an image background, four GIF corner
 * backgrounds and recycler views. It binds no variables, so the only binding state is pendingFlag,
 * read and written under the object's own lock. VIEW_IDS maps each layout view id to an index from
 * 1 to 7 for the binding superclass. The constructor hands every view straight to
 * FolderItemViewHolder.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.jallevia.launcher.folder.FolderSuperLayout;
import com.jallevia.launcher.folder.GifView;

public final class SuperFolderBinding extends FolderItemViewHolder {
    public static final SparseIntArray VIEW_IDS;
    /**
     * 1 means a rebind is pending and 0 means none. Access it only while holding this object's
     * lock.
     */
    public long pendingFlag;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The only work done is clearing the flag; no view is changed, because nothing here is
            // bound.
            this.pendingFlag = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlag != 0L;
        }
    }

    /**
     * Sets the flag before asking for pending bindings to run, so hasPendingBindings reports true
     * until executeBindings clears it again.
     */
    public final void requestRebind() {
        synchronized (this) {
            this.pendingFlag = 1L;
        }
        executePendingBindings();
    }

    static {
        // Built once during class initialisation, before any instance exists.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.super_folder_card_view, 1);
        sparseIntArray.put(R.id.super_folder_bg, 2);
        sparseIntArray.put(R.id.super_folder_bg_lt, 3);
        sparseIntArray.put(R.id.super_folder_bg_lb, 4);
        sparseIntArray.put(R.id.super_folder_bg_rt, 5);
        sparseIntArray.put(R.id.super_folder_bg_rb, 6);
        sparseIntArray.put(R.id.super_folder_rv, 7);
    }

    public SuperFolderBinding(DataBindingComponent applicationBinding, View root, ImageView superFolderBg, GifView superFolderBgLt, GifView superFolderBgLb, GifView superFolderBgRt, GifView superFolderBgRb, CardView superFolderCardView, FolderSuperLayout superFolderRv, RecyclerView superFolderRvImp) {
        super(applicationBinding, root, superFolderBg, superFolderBgLt, superFolderBgLb, superFolderBgRt, superFolderBgRb, superFolderCardView, superFolderRv, superFolderRvImp);
    }
}
