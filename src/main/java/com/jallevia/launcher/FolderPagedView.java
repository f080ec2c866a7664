/*
 * Lays out an open folder's item views as a row of CellLayout pages, each a fixed grid whose size
 * comes from the theme defaults. addViewForRank turns a rank into a page number and a cell, and
 * creates pages as needed. arrangeChildren rebuilds every page from an ordered list, so a view's
 * list index becomes its rank. When saving is requested, it also writes each app's new cell to the
 * database under the folder's id. The remaining methods count, find, remove or size items by
 * walking the pages in child order.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppInfo;
import unnamed.LauncherAppState;
import unnamed.LauncherModel;
import unnamed.ThemePrefs;

/**
 * The content of an open folder: its items in reading order, spread over pages of
 * gridCountX by gridCountY cells. An item's rank is its index in that order.
 */
public class FolderPagedView extends PagedView {
    public static final int[] tempCell = new int[2];

    public Folder folder;
    public int gridCountX = 3;
    public int gridCountY = 3;
    public int maxItemsPerPage = 9;
    public int allocatedContentSize;
    /**
     * Both flags hold the same value, read once from the layout direction when the view is
     * constructed.
     */
    public final boolean isRtl;
    public final boolean rtlLayout;
    /**
     * completePendingPageChanges runs every Runnable stored here and then empties the map.
     */
    public final HashMap<View, Runnable> pendingEndActions = new HashMap<>();

    public FolderPagedView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        isRtl = rtlLayout = getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // The theme's grid replaces the 3 by 3 field defaults, and the page capacity is recomputed
        // from it; for example, a 4 by 5 grid gives 20 items per page.
        int[] grid = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        gridCountX = grid[0];
        gridCountY = grid[1];
        maxItemsPerPage = gridCountX * gridCountY;
    }

    public void setFolder(Folder folder) {
        this.folder = folder;
    }

    public CellLayout getCurrentCellLayout() {
        // Uses the next page rather than the current one, so during a scroll this returns the page
        // being scrolled to.
        return (CellLayout) getChildAt(getNextPage());
    }

    public CellLayout createAndAddNewPage() {
        CellLayout page = new CellLayout(getContext());
        page.setGridSize(gridCountX, gridCountY);
        // Each new page gets the same grid and RTL mirroring, so all pages share one cell
        // geometry.
        page.setInvertIfRtl(true);
        page.getShortcutsAndWidgets().setMotionEventSplittingEnabled(false);
        addView(page, -1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    public View createNewView(AppInfo item) {
        BubbleTextView view = (BubbleTextView) LayoutInflater.from(getContext()).inflate(R.layout.application, null, false);
        view.applyFromAppItem(item, LauncherAppState.getInstance(getContext()).iconCache);
        view.setOnClickListener(folder);
        view.setOnLongClickListener(folder);
        view.setTag(item);
        // These cell coordinates are provisional; addViewForRank overwrites them from the rank
        // when the view is placed.
        view.setLayoutParams(new CellLayout.LayoutParams(item.cellX, item.cellY, 1, 1));
        return view;
    }

    public void addViewForRank(View view, AppInfo item, int rank) {
        // On a 3 by 3 grid, rank 10 gives page 1 and position 1, which is cell (1, 0).
        int pageNo = rank / maxItemsPerPage;
        int pagePos = rank % maxItemsPerPage;
        // Both the item and the view's layout params get the new cell, so the model and the layout
        // stay in step.
        item.rank = rank;
        item.cellX = pagePos % gridCountX;
        item.cellY = pagePos / gridCountX;
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) view.getLayoutParams();
        lp.cellX = item.cellX;
        lp.cellY = item.cellY;
        // Pages are added one at a time until the page index exists, so a rank far past the end
        // creates every page in between.
        while (getChildCount() <= pageNo) {
            createAndAddNewPage();
        }
        ((CellLayout) getChildAt(pageNo)).addViewToCellLayout(view, -1, (int) item.id, lp, true);
    }

    public void arrangeChildren(ArrayList<View> list, int itemCount, boolean saveChanges, boolean animate) {
        ArrayList<CellLayout> pages = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            CellLayout page = (CellLayout) getChildAt(i);
            page.removeAllItems();
            pages.add(page);
        }
        // Page count rounds itemCount up and never goes below one; for example, 10 items at 9 per
        // page give 2 pages, and 0 items keep one empty page.
        int pageCount = Math.max(1, (itemCount + maxItemsPerPage - 1) / maxItemsPerPage);
        while (pages.size() < pageCount) {
            pages.add(createAndAddNewPage());
        }
        while (pages.size() > pageCount) {
            removeView(pages.remove(pages.size() - 1));
        }
        // The list index is the rank, so a null entry leaves its cell empty while still using up a
        // rank.
        for (int rank = 0; rank < list.size(); rank++) {
            View view = list.get(rank);
            if (view == null) {
                continue;
            }
            // A view can only have one parent, so it is detached from its old page before it is
            // added again.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            Object tag = view.getTag();
            if (tag instanceof AppInfo) {
                AppInfo info = (AppInfo) tag;
                addViewForRank(view, info, rank);
                if (saveChanges) {
                    LauncherModel.addOrMoveItemInDatabase(getContext(), info, folder.info.id, 0L, info.cellX, info.cellY);
                }
            } else {
                // Views not tagged with an AppInfo are placed by the same rank-to-cell arithmetic,
                // but no rank or cell is stored for them.
                int pagePos = rank % maxItemsPerPage;
                CellLayout.LayoutParams lp = new CellLayout.LayoutParams(pagePos % gridCountX, pagePos / gridCountX, 1, 1);
                pages.get(rank / maxItemsPerPage).addViewToCellLayout(view, -1, View.NO_ID, lp, true);
            }
        }
        allocatedContentSize = itemCount;
        // If the page the pager is moving to was removed, it jumps to the last remaining page.
        if (getNextPage() >= getChildCount()) {
            setCurrentPage(getChildCount() - 1);
        }
    }

    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            count += ((CellLayout) getChildAt(i)).getShortcutsAndWidgets().getChildCount();
        }
        return count;
    }

    public View getFirstItem() {
        if (getChildCount() < 1) {
            return null;
        }
        ShortcutAndWidgetContainer container = ((CellLayout) getChildAt(0)).getShortcutsAndWidgets();
        return container.getChildCount() > 0 ? container.getChildAt(0, 0) : null;
    }

    public View getLastItem() {
        if (getChildCount() < 1) {
            return null;
        }
        ShortcutAndWidgetContainer container = ((CellLayout) getChildAt(getChildCount() - 1)).getShortcutsAndWidgets();
        int last = container.getChildCount() - 1;
        // Assumes the last page is filled in reading order with no gaps; for example, 5 items on a
        // 3-wide grid put the last one at cell (1, 1).
        return last < 0 ? null : container.getChildAt(last % gridCountX, last / gridCountX);
    }

    public void removeItem(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            ((CellLayout) getChildAt(i)).removeView(view);
        }
    }

    public int getDesiredWidth() {
        // Every page uses the same grid, so the first page's size plus this view's padding stands
        // for all pages; with no pages the result is 0.
        return getChildCount() > 0 ? ((CellLayout) getChildAt(0)).getDesiredWidth() + getPaddingLeft() + getPaddingRight() : 0;
    }

    public int getDesiredHeight() {
        return getChildCount() > 0 ? ((CellLayout) getChildAt(0)).getDesiredHeight() + getPaddingTop() + getPaddingBottom() : 0;
    }

    public int getScrollForPage(int page) {
        return getPageScrollOffset(page);
    }

    public void finishPageScroll() {
        // Only acts while a scroll is still running: it stops the scroll and snaps to the page the
        // scroll was heading for.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            setCurrentPage(getNextPage());
        }
    }

    public void completePendingPageChanges() {
        // Iterates over a copy, so an action that changes the map does not disturb the loop.
        for (Runnable action : new ArrayList<>(pendingEndActions.values())) {
            action.run();
        }
        pendingEndActions.clear();
    }

    public String getAccessibilityDescription() {
        return getContext().getString(R.string.folder_opened, gridCountX, gridCountY);
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        needsRedraw = true;
        updateVisiblePageRange();
        invalidate();
    }

    @Override
    public void refreshPages() {
        for (int i = 0; i < getChildCount(); i++) {
            ((CellLayout) getChildAt(i)).refreshLayout();
        }
    }

    @Override
    public void animatePageVisibility(int pageIndex, boolean animate) {
        // The animate flag is not read, and the page is shown at once.
        View page = getChildAt(pageIndex);
        if (page != null) {
            page.setVisibility(VISIBLE);
        }
    }
}
