/*
 * Drives the animation around a folder icon through two listener callbacks, with the behaviour
 * picked by the mode given at construction. In mode 0 the start callback may snapshot the visible
 * page's preview children into a shared static list and start the preview's own animation, then
 * always asks the launcher to prepare the folder animation. The end callback clears the target
 * cell, removes the launcher's animation view from the drag layer and shows the icon again. Any
 * other mode does nothing special at start, and at end it hides the icon, notifies the launcher
 * about both views, finishes the state transition and updates the workspace.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.PreviewIconContainer;

import java.util.ArrayList;

public final class FolderAnimationListener extends AnimatorListenerAdapter {
    /**
     * A value of 0 selects the folder-icon branch in both callbacks; every other value takes the
     * default branch.
     */
    public final int mode;
    public final View folderIcon;
    public final View cellView;
    public final Launcher launcher;

    public FolderAnimationListener(Launcher launcher, View folderIcon, View cellView, int mode) {
        this.mode = mode;
        this.folderIcon = folderIcon;
        this.cellView = cellView;
        this.launcher = launcher;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch(this.mode) {
            case 0:
                // cellView must be null or a ViewGroup, because this cast throws for any other
                // View.
                View target = (ViewGroup) this.cellView;
                if (target != null) {
                    // Clear the highlighted cell of the layout holding the view
                    if (target instanceof CellLayout) {
                        CellLayout layout = (CellLayout) target;
                        int[] cell = layout.targetCell;
                        cell[0] = -1;
                        cell[1] = -1;
                        // Invalidating makes the layout redraw, so the cleared target cell is
                        // reflected on screen.
                        layout.invalidate();
                    } else {
                        // When the view is not itself a CellLayout, the layout is looked for two
                        // levels up, at the view's grandparent.
                        ViewGroup parent = (ViewGroup) target.getParent().getParent();
                        if (parent != null && parent instanceof CellLayout) {
                            CellLayout layout = (CellLayout) parent;
                            int[] cell = layout.targetCell;
                            cell[0] = -1;
                            cell[1] = -1;
                            layout.invalidate();
                        }
                    }
                }

                // The animation view leaves the drag layer before the real icon becomes
                // visible again, with or without a cell view.
                this.launcher.dragLayer.removeView(this.launcher.folderAnimationView);
                ((FolderIcon)this.folderIcon).setVisibility(View.VISIBLE);
                break;
            default:
                // Closing path: the icon is hidden first, then both views are reported to the
                // launcher before the state transition is finished and the workspace is refreshed.
                this.folderIcon.setVisibility(View.GONE);
                this.launcher.notifyViewTransition(this.folderIcon, true, true);
                this.launcher.notifyViewTransition(this.cellView, true, true);
                Launcher.finishStateTransition(this.launcher);
                this.launcher.workspace.updateAfterTransition();
        }

    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch(this.mode) {
            case 0:
                FolderIcon icon = (FolderIcon)this.folderIcon;
                FolderPreviewBase preview = icon.preview;
                // All four conditions must hold: a supported preview type, the debug overlay flag,
                // an existing paged view and a current page other than 0. On page 0 the snapshot
                // and the preview animation are skipped.
                if ((preview instanceof FolderPreviewAnimator || preview instanceof FolderPreviewStack || preview instanceof FolderPreviewRenderer) && LauncherUtilities.isDebugOverlay && icon.getFolder().pagedView != null && icon.getFolder().pagedView.getCurrentPage() != 0) {
                    if (icon.getFolder().pagedView.getCurrentCellLayout().getChildAt(0) instanceof PreviewIconContainer) {
                        PreviewIconContainer container = (PreviewIconContainer)icon.getFolder().pagedView.getCurrentCellLayout().getChildAt(0);
                        int childCount = container.getChildCount();
                        // The static list is created on first use and cleared on later calls, so
                        // it holds only the children of the container seen this time.
                        if (FolderPreviewBase.pageChildren == null) {
                            FolderPreviewBase.pageChildren = new ArrayList();
                        } else {
                            FolderPreviewBase.pageChildren.clear();
                        }

                        for(int i = 0; i < childCount; ++i) {
                            FolderPreviewBase.pageChildren.add(container.getChildAt(i));
                        }
                    }

                    preview = icon.preview;
                    // The preview is marked inactive before its type-specific animation starts;
                    // each of the three types uses its own method with true.
                    preview.active = false;
                    if (preview instanceof FolderPreviewAnimator) {
                        ((FolderPreviewAnimator)preview).animateOpen(true);
                    } else if (preview instanceof FolderPreviewStack) {
                        ((FolderPreviewStack)preview).animateExpand(true);
                    } else if (preview instanceof FolderPreviewRenderer) {
                        ((FolderPreviewRenderer)preview).animatePopup(true);
                    }
                }

                // Runs in mode 0 whether or not the preview branch above was taken.
                this.launcher.prepareFolderAnimation(icon);
                break;
            default:
                super.onAnimationStart(animator);
        }

    }
}
