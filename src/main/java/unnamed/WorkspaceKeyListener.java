/*
 * Moves keyboard focus between workspace icons and pages. onKey climbs from the focused view to
 * its icon container, cell layout, workspace and the workspace's parent, where the search bar and
 * hotseat are found. Any action except ACTION_UP moves focus within the page through
 * FocusNavigator or crosses to a neighbouring page, snapping the workspace there when that page
 * offers no focus target; ACTION_UP moves nothing. The return value tells the framework whether
 * the key was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.model.x.launcher.R;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.FocusNavigator;
import com.jallevia.launcher.PreviewIconContainer;
import com.jallevia.launcher.Workspace;

import java.util.ArrayList;

public final class WorkspaceKeyListener implements View.OnKeyListener {
    // Key codes: 92/93 page up/down, 122/123 move home/end, 19-22 d-pad up/down/left/right
    @Override
    public final boolean onKey(View v, int i, KeyEvent event) {
        // Assumes the fixed parent chain icon, PreviewIconContainer, CellLayout, Workspace; any
        // other parent type throws ClassCastException.
        PreviewIconContainer previewIconContainer = (PreviewIconContainer) v.getParent();
        CellLayout cellLayout = (CellLayout) previewIconContainer.getParent();
        Workspace workspace = (Workspace) cellLayout.getParent();
        ViewGroup viewGroup = (ViewGroup) workspace.getParent();
        ViewGroup viewGroup2 = (ViewGroup) viewGroup.findViewById(R.id.qsb_bar);
        ViewGroup viewGroup3 = (ViewGroup) viewGroup.findViewById(R.id.hotseat);
        // indexOfChild is the current page index and childCount the number of pages, which bound
        // the moves to neighbouring pages.
        int indexOfChild = workspace.indexOfChild(cellLayout);
        int childCount = workspace.getChildCount();
        // Any action other than ACTION_UP counts as a press, so navigation happens on press, not
        // on release.
        boolean z = event.getAction() != KeyEvent.ACTION_UP;
        if (i != KeyEvent.KEYCODE_PAGE_UP) {
            if (i != KeyEvent.KEYCODE_PAGE_DOWN) {
                if (i != KeyEvent.KEYCODE_MOVE_HOME) {
                    if (i != KeyEvent.KEYCODE_MOVE_END) {
                        switch (i) {
                            case KeyEvent.KEYCODE_DPAD_UP:
                                if (z) {
                                    // Direction -1 searches upward in the same cell layout; at the
                                    // top edge focus goes to the search bar and false lets the key
                                    // continue.
                                    View d = FocusNavigator.findVertical(cellLayout, previewIconContainer, v, -1);
                                    if (d != null) {
                                        d.requestFocus();
                                        return true;
                                    }
                                    viewGroup2.requestFocus();
                                }
                                return false;
                            case KeyEvent.KEYCODE_DPAD_DOWN:
                                if (z) {
                                    // When no icon lies below, focus moves to the hotseat if one
                                    // exists, and false lets the key continue.
                                    View d2 = FocusNavigator.findVertical(cellLayout, previewIconContainer, v, 1);
                                    if (d2 != null) {
                                        d2.requestFocus();
                                        return true;
                                    }
                                    if (viewGroup3 != null) {
                                        viewGroup3.requestFocus();
                                        return false;
                                    }
                                }
                                return false;
                            case KeyEvent.KEYCODE_DPAD_LEFT:
                                if (z) {
                                    // Left steps back through the page's focusable list from the
                                    // current view; at the first item it crosses to the previous
                                    // page.
                                    ArrayList c2 = FocusNavigator.getFocusableViews(cellLayout, previewIconContainer);
                                    View a = FocusNavigator.findNext(c2, c2.indexOf(v), -1);
                                    if (a != null) {
                                        a.requestFocus();
                                        return true;
                                    }
                                    if (indexOfChild > 0) {
                                        int i9 = indexOfChild - 1;
                                        // The previous page's first child is taken as its icon
                                        // container and searched with its child count and -1, the
                                        // same arguments MOVE_END uses on the current page.
                                        PreviewIconContainer previewIconContainer2 = (PreviewIconContainer) ((ViewGroup) workspace.getChildAt(i9)).getChildAt(0);
                                        int childCount2 = previewIconContainer2.getChildCount();
                                        View view = FocusNavigator.findNext(FocusNavigator.getFocusableViews(cellLayout, previewIconContainer2), childCount2, -1);
                                        if (view != null) {
                                            view.requestFocus();
                                            return true;
                                        }
                                        // If the previous page yields no focus target, the
                                        // workspace only snaps to it.
                                        workspace.snapToPage(i9);
                                        return true;
                                    }
                                }
                                // Left and right always consume the key, even on the first or last
                                // page where nothing moves.
                                return true;
                            case KeyEvent.KEYCODE_DPAD_RIGHT:
                                if (z) {
                                    ArrayList c4 = FocusNavigator.getFocusableViews(cellLayout, previewIconContainer);
                                    View a2 = FocusNavigator.findNext(c4, c4.indexOf(v), 1);
                                    if (a2 != null) {
                                        a2.requestFocus();
                                        return true;
                                    }
                                    // Right mirrors left: the next page is searched with -1 and 1,
                                    // the same arguments MOVE_HOME uses.
                                    if (indexOfChild < childCount - 1) {
                                        int i10 = indexOfChild + 1;
                                        PreviewIconContainer previewIconContainer3 = (PreviewIconContainer) ((ViewGroup) workspace.getChildAt(i10)).getChildAt(0);
                                        View view = FocusNavigator.findNext(FocusNavigator.getFocusableViews(cellLayout, previewIconContainer3), -1, 1);
                                        if (view != null) {
                                            view.requestFocus();
                                            return true;
                                        }
                                        workspace.snapToPage(i10);
                                        return true;
                                    }
                                }
                                return true;
                            // Unlisted keys are not consumed.
                            default:
                                return false;
                        }
                    } else if (z) {
                        // MOVE_END focuses the item found by searching the current page from its
                        // child count backward.
                        int childCount3 = previewIconContainer.getChildCount();
                        View b = FocusNavigator.findNext(FocusNavigator.getFocusableViews(cellLayout, previewIconContainer), childCount3, -1);
                        if (b != null) {
                            b.requestFocus();
                            return true;
                        }
                    }
                } else if (z) {
                    // MOVE_HOME focuses the item found by searching the current page forward from
                    // -1.
                    View b2 = FocusNavigator.findNext(FocusNavigator.getFocusableViews(cellLayout, previewIconContainer), -1, 1);
                    if (b2 != null) {
                        b2.requestFocus();
                        return true;
                    }
                }
            } else if (z) {
                // Page down enters the next page from its start; on the last page it falls back to
                // the MOVE_END search of the current page.
                if (indexOfChild < childCount - 1) {
                    int i13 = indexOfChild + 1;
                    PreviewIconContainer previewIconContainer4 = (PreviewIconContainer) ((ViewGroup) workspace.getChildAt(i13)).getChildAt(0);
                    View view = FocusNavigator.findNext(FocusNavigator.getFocusableViews(cellLayout, previewIconContainer4), -1, 1);
                    if (view != null) {
                        view.requestFocus();
                        return true;
                    }
                    workspace.snapToPage(i13);
                    return true;
                }
                int childCount5 = previewIconContainer.getChildCount();
                View b3 = FocusNavigator.findNext(FocusNavigator.getFocusableViews(cellLayout, previewIconContainer), childCount5, -1);
                if (b3 != null) {
                    b3.requestFocus();
                    return true;
                }
            }
        } else if (z) {
            // Page up enters the previous page with the same start-side arguments as page down,
            // not from its end; on the first page it falls back to the MOVE_HOME search of the
            // current page.
            if (indexOfChild > 0) {
                int i15 = indexOfChild - 1;
                PreviewIconContainer previewIconContainer5 = (PreviewIconContainer) ((ViewGroup) workspace.getChildAt(i15)).getChildAt(0);
                View view = FocusNavigator.findNext(FocusNavigator.getFocusableViews(cellLayout, previewIconContainer5), -1, 1);
                if (view != null) {
                    view.requestFocus();
                    return true;
                }
                workspace.snapToPage(i15);
                return true;
            }
            View b4 = FocusNavigator.findNext(FocusNavigator.getFocusableViews(cellLayout, previewIconContainer), -1, 1);
            if (b4 != null) {
                b4.requestFocus();
            }
        }
        // Page, home and end keys are consumed even when no focus target was found.
        return true;
    }
}
