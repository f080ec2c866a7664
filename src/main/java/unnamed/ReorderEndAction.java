/*
 * Finishes moving a folder item to a new rank. It removes the child from the paged view's pending
 * end actions, applies its final translation, detaches it from the nearest CellLayout ancestor,
 * and adds it back at the stored rank.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.FolderPagedView;

public final class ReorderEndAction implements Runnable {
    public final FolderPagedView pagedView;
    public final View child;
    public final float translationX;
    public final int rank;

    public ReorderEndAction(FolderPagedView pagedView, View child, float translationX, int rank) {
        this.pagedView = pagedView;
        this.child = child;
        this.translationX = translationX;
        this.rank = rank;
    }

    @Override
    public final void run() {
        this.pagedView.pendingEndActions.remove(this.child);
        this.child.setTranslationX(this.translationX);
        // Walks up the parents because the direct parent need not be the CellLayout; if there is
        // no CellLayout ancestor, nothing is removed before the child is added again.
        ViewParent parent = this.child.getParent();
        while (parent != null && !(parent instanceof CellLayout)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ((CellLayout) parent).removeView(this.child);
        }
        // The child's tag must be an AppInfo, or the cast throws.
        this.pagedView.addViewForRank(this.child, (AppInfo) this.child.getTag(), this.rank);
    }
}
