/*
 * One AnimatorListenerAdapter shared by several animations, where kind picks the behavior and
 * target and payload are cast to whatever that kind expects. Kind 1 drives a folder opening: the
 * start hides the footer and zeroes the background alpha, and the end runs the folder's pending
 * action, raises the folder cling, focuses the first cell and refreshes cells when flagged. Kind 2
 * runs runnables, kind 3 tells the workspace a folder animation ended, kind 0 acts on a navigation
 * drawer, and every other kind updates a ControlBarsManager.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ActivityManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.ui.PlayerControlView;

import com.google.android.material.navigation.NavigationView;
import com.model.x.launcher.R;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.Cling;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.FolderPagedView;
import com.jallevia.launcher.Launcher;

public final class LauncherAnimatorListener extends AnimatorListenerAdapter {

    public final int kind;
    public final Object target;
    public final Object payload;

    public LauncherAnimatorListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Takes the payload before the target; the flag only selects this overload.
    public LauncherAnimatorListener(int kind, Object payload, Object target, boolean swapped) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Only kinds 1, 2 and 4 act at start; kinds 0, 3 and any other value fall to the default
        // and just call the superclass.
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 1:
                Folder folder = (Folder) payload;
                // The footer is hidden during the open animation unless it is marked always
                // visible; only the iOS style has a footer.
                if (!folder.footerAlwaysVisible && Folder.iosStyle) {
                    folder.footerView.setVisibility(View.INVISIBLE);
                }
                FolderPagedView pagedContent = folder.pagedView;
                if (pagedContent != null) {
                    pagedContent.getAccessibilityDescription();
                    BitmapDrawable defaultIcon = Launcher.defaultIcon;
                } else {
                    String.format(folder.getContext().getString(R.string.folder_opened),
                            Integer.valueOf(folder.cellLayout.getCountX()), Integer.valueOf(folder.cellLayout.getCountY()));
                    BitmapDrawable defaultIcon = Launcher.defaultIcon;
                }
                // animMode is 1 while the open animation runs and is set to 2 in onAnimationEnd.
                folder.animMode = 1;
                if (folder.getBackground() != null) {
                    folder.getBackground().setAlpha(0);
                    return;
                }
                return;
            case 2:
                // For kind 2 the target must be a non-null Runnable, whereas onAnimationEnd runs
                // the payload and skips it when null; which runnable lands in target depends on
                // which constructor built this listener.
                super.onAnimationStart(animation);
                ((Runnable) this.target).run();
                return;
            // Kind 4 sets state 3 on the ControlBarsManager at start; its end goes through the
            // default branch, which sets state 2.
            case 4:
                ((ControlBarsManager) payload).setState(3);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PlayerControlView playerControlView;
        ControlBarsManager controls;
        Cling cling;
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                DrawerLayout drawerLayout = (DrawerLayout) target;
                NavigationView navigationView = (NavigationView) payload;
                // Kind 0: target is the DrawerLayout and payload the NavigationView; after the
                // call on the drawer its scrim color is set to a fixed value.
                drawerLayout.b(navigationView, false);
                drawerLayout.setScrimColor(0x99000000);
                return;
            case 1:
                Launcher launcher = (Launcher) target;
                Folder folder = (Folder) payload;
                // The open is marked finished before the pending action runs, so the action sees
                // animMode 2; pendingAction is run but not cleared here.
                folder.animMode = 2;
                Runnable openCompleteRunnable = folder.pendingAction;
                if (openCompleteRunnable != null) {
                    openCompleteRunnable.run();
                }
                // When LauncherUtilities.isDebugOverlay is set, the cling, focus and layer steps
                // are all skipped, but the refresh check below still runs.
                if (!LauncherUtilities.isDebugOverlay) {
                    // A cling is raised only while the preference "cling_gel.folder.dismissed" is
                    // false and the app is not running in a test harness; otherwise an existing
                    // folder_cling view, if found, gets a ViewRunnable posted on its parent and
                    // cling stays null.
                    if (!launcher.sharedPrefs.getBoolean("cling_gel.folder.dismissed", false) && !ActivityManager.isRunningInTestHarness()) {
                        cling = launcher.initCling(R.id.folder_cling, R.id.cling_scrim, true);
                    } else {
                        View findViewById = launcher.findViewById(R.id.folder_cling);
                        if (findViewById != null) {
                            View parent = (ViewGroup) findViewById.getParent();
                            if (parent != null) {
                                parent.post(new ViewRunnable(10, parent, findViewById, false));
                            }
                            launcher.clings.getClass();
                        }
                        cling = null;
                    }
                    // Each bringToFront lifts a view above its siblings in its parent, so raising
                    // scrim, then folder, then cling leaves the cling on top, the folder beneath
                    // it and the scrim under both.
                    if (cling != null) {
                        View view = cling.scrim;
                        if (view != null) {
                            view.bringToFront();
                        }
                        folder.bringToFront();
                        cling.bringToFront();
                    }
                    // Focus goes to the child at cell (0, 0) of the current page, or of the single
                    // cell layout when the folder is not paged; an empty first cell leaves focus
                    // where it was.
                    FolderPagedView pagedContent = folder.pagedView;
                    if (pagedContent != null) {
                        CellLayout currentCellLayout = pagedContent.getCurrentCellLayout();
                        if (currentCellLayout != null) {
                            View child = currentCellLayout.childContainer.getChildAt(0, 0);
                            if (child != null) {
                                child.requestFocus();
                            }
                        }
                    } else {
                        View child = folder.cellLayout.childContainer.getChildAt(0, 0);
                        if (child != null) {
                            child.requestFocus();
                        }
                    }
                    // Both the folder and its cell layout are set back to LAYER_TYPE_NONE once the
                    // animation has ended.
                    folder.setLayerType(View.LAYER_TYPE_NONE, null);
                    folder.cellLayout.setLayerType(View.LAYER_TYPE_NONE, null);
                }
                // Cells are refreshed only when the folder info is flagged and the launcher allows
                // it; a paged folder refreshes just its current page, and a paged folder without a
                // current page refreshes nothing.
                if (folder.info.needsRefresh && launcher.isFolderRefreshAllowed()) {
                    FolderPagedView pagedContent = folder.pagedView;
                    if (pagedContent != null) {
                        CellLayout currentCellLayout2 = pagedContent.getCurrentCellLayout();
                        if (currentCellLayout2 != null) {
                            currentCellLayout2.refreshCells();
                            return;
                        }
                        return;
                    }
                    CellLayout content = folder.cellLayout;
                    if (content != null) {
                        content.refreshCells();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                super.onAnimationEnd(animator);
                Runnable runnable = (Runnable) payload;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 3:
                Launcher owner = (Launcher) payload;
                // Unlike kind 1, kind 3 carries the Launcher as payload and the FolderInfo as
                // target.
                owner.workspace.onFolderAnimationEnd((FolderInfo) target);
                return;
            default:
                // Every kind other than 0 to 3, including 4, lands here: state 2 is set, and if a
                // show was requested meanwhile, showRunnable is posted once to the player view and
                // the flag is cleared.
                controls = (ControlBarsManager) payload;
                controls.setState(2);
                if (controls.pendingShow) {
                    playerControlView = (PlayerControlView) target;
                    playerControlView.post(controls.showRunnable);
                    controls.pendingShow = false;
                    return;
                }
                return;
        }
    }
}
