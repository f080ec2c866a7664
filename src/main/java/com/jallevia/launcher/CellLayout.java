/*
 * Lays children out on a grid of cells and keeps a boolean occupancy map that mirrors where they
 * sit. Children enter one container with cell coordinates and spans, and each add, remove, move or
 * resize updates occupied, so the vacancy searches (findVacantCellInGrid, findNearestArea,
 * performReorder) answer from that map rather than from the views. onMeasure turns the available
 * size into cell sizes and gaps and hands them to the container, and LayoutParams.setup turns
 * those values into a child's pixel frame. Drag feedback is an outline bitmap placed by
 * visualizeDropLocation, hidden by revertTempState and painted in onDraw after the background.
 */
package com.jallevia.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import unnamed.CellInfo;
import unnamed.FolderIconPreview;
import unnamed.ItemInfo;
import unnamed.LauncherModel;

/**
 * One page of the workspace, hotseat, drawer or a folder: a grid of cells, each child spanning a
 * rectangle of cells. Children live in the shortcut layer; the overlay layer carries transient
 * decorations drawn above them.
 */
public class CellLayout extends ViewGroup {
    /**
     * Column and row counts; occupied and tmpOccupied are indexed [x][y] within these bounds, so
     * they change through setGridSize, which reallocates both arrays.
     */
    public int cellCountX = 4;
    public int cellCountY = 4;
    public int cellWidth;
    public int cellHeight;
    public int widthGap;
    public int heightGap;
    /**
     * A non-positive value means not fixed: onMeasure then takes the size from the measure spec or
     * derives the cell size from the space.
     */
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    public int fixedCellWidth = -1;
    public int fixedCellHeight = -1;
    /**
     * Extra inset between the view padding and the cell grid; it is counted in the desired size
     * and in where both layers are placed.
     */
    public int cellPaddingLeft, cellPaddingTop, cellPaddingRight, cellPaddingBottom;
    /**
     * occupied[x][y] is true while some child covers that cell; refreshCells rebuilds it from the
     * children.
     */
    public boolean[][] occupied;
    public boolean[][] tmpOccupied;
    /**
     * All three fields hold the one container created in the constructor.
     */
    public final PreviewIconContainer shortcutsAndWidgets;
    public final PreviewIconContainer childContainer;
    public final PreviewIconContainer childGrid;
    public final FrameLayout overlayLayer;
    public final CellInfo cellInfo = new CellInfo();
    /**
     * Stays -1 until assigned; it is copied into cellInfo on each touch down.
     */
    public long screenId = -1L;
    public long layoutId = -1L;
    public Drawable backgroundDrawable;
    public float backgroundAlpha;
    public float fadeProgress = 1.0F;
    public boolean isDragTarget;
    public final ValueAnimator dropAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    public final int[] targetCell = new int[2];
    public final int[] q = new int[2];
    public float j0;
    public float childrenScale = 1.0F;
    public boolean invertIfRtl;
    public Bitmap dragOutline;
    /**
     * (-1, -1) means no outline is shown; onDraw draws only when x is at least 0.
     */
    public final Point dragOutlinePosition = new Point(-1, -1);
    /**
     * Alpha 128 of 255 makes the drop outline half transparent.
     */
    public final Paint outlinePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final ArrayList<FolderIconPreview> folderIconPreviews = new ArrayList<>();

    public CellLayout(Context context) {
        this(context, null);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CellLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A ViewGroup skips onDraw by default; this turns it on for the background and the
        // outline.
        setWillNotDraw(false);
        setClipToPadding(false);
        // Sized for the default 4 by 4 grid.
        occupied = new boolean[cellCountX][cellCountY];
        tmpOccupied = new boolean[cellCountX][cellCountY];
        shortcutsAndWidgets = childContainer = childGrid = new PreviewIconContainer(context);
        // The container becomes child 0 and the overlay child 1; onMeasure and onLayout treat any
        // child from index 2 on as extra full-size layers.
        addView(shortcutsAndWidgets);
        overlayLayer = new FrameLayout(context);
        addView(overlayLayer);
        outlinePaint.setAlpha(128);
    }

    public PreviewIconContainer getShortcutsAndWidgets() {
        return shortcutsAndWidgets;
    }

    public int getCountX() {
        return cellCountX;
    }

    public int getCountY() {
        return cellCountY;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public int getWidthGap() {
        return widthGap;
    }

    public int getHeightGap() {
        return heightGap;
    }

    public float getChildrenScale() {
        return childrenScale;
    }

    public float getFolderScale() {
        return childrenScale;
    }

    /**
     * The arrays are replaced before refreshCells walks them with the new counts; a child lying
     * partly outside a smaller grid only marks the cells that still exist.
     */
    public void setGridSize(int x, int y) {
        cellCountX = x;
        cellCountY = y;
        occupied = new boolean[x][y];
        tmpOccupied = new boolean[x][y];
        refreshCells();
        requestLayout();
    }

    /**
     * Putting the size in the fixed fields makes onMeasure keep it and spread leftover space into
     * gaps instead of resizing the cells.
     */
    public void setCellDimensions(int width, int height) {
        fixedCellWidth = cellWidth = width;
        fixedCellHeight = cellHeight = height;
        requestLayout();
    }

    public void setInvertIfRtl(boolean invert) {
        invertIfRtl = invert;
        // The container keeps its own copy of the flag, so both are set together.
        shortcutsAndWidgets.invertIfRtl = invert;
    }

    public void setBackgroundAlpha(float alpha) {
        // An equal value returns without a redraw.
        if (backgroundAlpha != alpha) {
            backgroundAlpha = alpha;
            invalidate();
        }
    }

    public int getDesiredWidth() {
        // Example: 4 columns of 100 px with 10 px gaps and no padding give 400 + 3 × 10 = 430;
        // there are count − 1 gaps, never fewer than zero.
        return cellPaddingLeft + cellPaddingRight + getPaddingLeft() + getPaddingRight() + cellCountX * cellWidth + Math.max(cellCountX - 1, 0) * widthGap;
    }

    public int getDesiredHeight() {
        return cellPaddingTop + cellPaddingBottom + getPaddingTop() + getPaddingBottom() + cellCountY * cellHeight + Math.max(cellCountY - 1, 0) * heightGap;
    }

    public int getDesiredHeightOther() {
        return getDesiredHeight() - cellPaddingTop - cellPaddingBottom;
    }

    /**
     * Only the origin cell is range-checked: a span reaching past the grid is accepted and
     * markCellsForView clips it. Returns false without adding when the origin is off the grid;
     * with markCells false the view is added without touching occupied.
     */
    public boolean addViewToCellLayout(View child, int index, int childId, LayoutParams lp, boolean markCells) {
        if (lp.cellX < 0 || lp.cellX > cellCountX - 1 || lp.cellY < 0 || lp.cellY > cellCountY - 1) {
            return false;
        }
        // A negative span stands for the whole grid width or height.
        if (lp.cellHSpan < 0) {
            lp.cellHSpan = cellCountX;
        }
        if (lp.cellVSpan < 0) {
            lp.cellVSpan = cellCountY;
        }
        child.setId(childId);
        shortcutsAndWidgets.addView(child, index, lp);
        if (markCells) {
            markCellsForView(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, occupied, true);
        }
        return true;
    }

    @Override
    public void removeView(View view) {
        // Only children of the container hold cells; other views, such as the overlay, take the
        // normal ViewGroup removal.
        if (view.getParent() == shortcutsAndWidgets) {
            // Cells are freed before removal because markCellsAsUnoccupiedForView ignores a view
            // whose parent is no longer the container.
            markCellsAsUnoccupiedForView(view);
            shortcutsAndWidgets.removeView(view);
        } else {
            super.removeView(view);
        }
    }

    @Override
    public void removeViewInLayout(View view) {
        if (view.getParent() == shortcutsAndWidgets) {
            markCellsAsUnoccupiedForView(view);
            shortcutsAndWidgets.removeViewInLayout(view);
        } else {
            super.removeViewInLayout(view);
        }
    }

    @Override
    public CellInfo getTag() {
        return cellInfo;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Touch coordinates are shifted into the container's space so they can be compared
            // with its children's hit rectangles.
            int x = (int) ev.getX() - shortcutsAndWidgets.getLeft();
            int y = (int) ev.getY() - shortcutsAndWidgets.getTop();
            android.graphics.Rect frame = new android.graphics.Rect();
            // Cleared first, so a touch on empty space leaves cell null with the current screen
            // id.
            cellInfo.cell = null;
            cellInfo.screenId = screenId;
            // Walks from the last child down so the topmost drawn child wins where hit rectangles
            // overlap; invisible children are passed over.
            for (int i = shortcutsAndWidgets.getChildCount() - 1; i >= 0; i--) {
                View child = shortcutsAndWidgets.getChildAt(i);
                child.getHitRect(frame);
                if (child.getVisibility() == VISIBLE && frame.contains(x, y)) {
                    LayoutParams lp = (LayoutParams) child.getLayoutParams();
                    cellInfo.cell = child;
                    cellInfo.cellX = lp.cellX;
                    cellInfo.cellY = lp.cellY;
                    cellInfo.spanX = lp.cellHSpan;
                    cellInfo.spanY = lp.cellVSpan;
                    break;
                }
            }
        }
        // Never intercepts: filling cellInfo, which getTag returns, is the only effect, and the
        // touch still goes on to the children.
        return false;
    }

    public void removeAllItems() {
        shortcutsAndWidgets.removeAllViews();
        // Clearing the container does not pass through removeView here, so occupancy is rebuilt
        // afterwards and every cell ends up free.
        refreshCells();
    }

    @Override
    public void removeAllViews() {
        // Only the container's children go; the container and overlay layers stay.
        removeAllItems();
    }

    @Override
    public void removeAllViewsInLayout() {
        shortcutsAndWidgets.removeAllViewsInLayout();
        refreshCells();
    }

    public void markCellsAsOccupiedForView(View view) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        markCellsForView(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, occupied, true);
    }

    public void markCellsAsUnoccupiedForView(View view) {
        // A null view, or one not inside the container, changes nothing.
        if (view == null || view.getParent() != shortcutsAndWidgets) {
            return;
        }
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        markCellsForView(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, occupied, false);
    }

    /**
     * Clips the rectangle to the grid: a negative origin starts at 0 and a span past the edge
     * stops at the last column or row, so any span can be marked. Example: cellX 3 with spanX 2 on
     * 4 columns marks only column 3.
     */
    public final void markCellsForView(int cellX, int cellY, int spanX, int spanY, boolean[][] grid, boolean value) {
        for (int x = Math.max(cellX, 0); x < cellX + spanX && x < cellCountX; x++) {
            for (int y = Math.max(cellY, 0); y < cellY + spanY && y < cellCountY; y++) {
                grid[x][y] = value;
            }
        }
    }

    /**
     * Clears every cell and re-marks each child from its layout params, so occupied matches the
     * children again after bulk changes.
     */
    public void refreshCells() {
        for (int x = 0; x < cellCountX; x++) {
            for (int y = 0; y < cellCountY; y++) {
                occupied[x][y] = false;
            }
        }
        for (int i = 0; i < shortcutsAndWidgets.getChildCount(); i++) {
            markCellsAsOccupiedForView(shortcutsAndWidgets.getChildAt(i));
        }
    }

    public void refreshLayout() {
        refreshCells();
        requestLayout();
        invalidate();
    }

    /**
     * Frees the view's cells and takes the asked area when it lies on the grid and is empty; else
     * the view keeps its cells. A committed area becomes the view's cellX/cellY and its item's row in
     * the favourites, a live one only its temporary position. The direction of the drag is not used
     * to push other items away.
     */
    public boolean createAreaForResize(int cellX, int cellY, int spanX, int spanY, View view, int[] direction, boolean commit) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        // A view in a live resize sits at its temporary cell, so that is the area freed, with the
        // span taken from its params.
        int oldX = lp.useTmpCoords ? lp.tmpCellX : lp.cellX;
        int oldY = lp.useTmpCoords ? lp.tmpCellY : lp.cellY;
        // The view's own cells are freed first so the new area may overlap where it stands now.
        markCellsForView(oldX, oldY, lp.cellHSpan, lp.cellVSpan, occupied, false);
        // Bounds are checked before isRegionVacant, which does no range checks of its own.
        boolean fits = cellX >= 0 && cellY >= 0 && cellX + spanX <= cellCountX && cellY + spanY <= cellCountY
                && isRegionVacant(occupied, cellX, cellY, spanX, spanY);
        if (!fits) {
            // Restores the old cells so a refused request leaves occupied as it was.
            markCellsForView(oldX, oldY, lp.cellHSpan, lp.cellVSpan, occupied, true);
            return false;
        }
        markCellsForView(cellX, cellY, spanX, spanY, occupied, true);
        if (commit) {
            lp.cellX = cellX;
            lp.cellY = cellY;
            ItemInfo info = (ItemInfo) view.getTag();
            info.cellX = cellX;
            info.cellY = cellY;
            info.spanX = spanX;
            info.spanY = spanY;
            // Writes the new cell and span of the item to storage.
            LauncherModel.updateItemInDatabase(getContext(), info);
        }
        // After a commit the view goes back to its real cell coordinates; a live change keeps
        // using the temporary ones.
        lp.useTmpCoords = !commit;
        requestLayout();
        return true;
    }

    public boolean findCellForSpan(int spanX, int[] cell, int spanY) {
        return findVacantCellInGrid(occupied, cell, spanX, spanY);
    }

    public boolean findVacantCell(int spanX, int[] cell, int spanY) {
        return findCellForSpan(spanX, cell, spanY);
    }

    public boolean canFit(int spanX, int[] cell, int spanY) {
        // A null cell gets a scratch array, so a caller wanting only yes or no may pass null.
        return findCellForSpan(spanX, cell == null ? new int[2] : cell, spanY);
    }

    public boolean findVacantCellInGrid(boolean[][] grid, int[] cell, int span) {
        // Searches for a square area of span by span.
        return findVacantCellInGrid(grid, cell, span, span);
    }

    public final boolean findVacantCellInGrid(boolean[][] grid, int[] cell, int spanX, int spanY) {
        // Scans row by row from the top-left and stops at the first free area, so the top rows are
        // preferred. Example: on an empty 4 by 4 grid a 2 by 2 span goes to (0, 0); with only (0,
        // 0) taken it goes to (1, 0). When nothing fits it returns false and leaves cell
        // unchanged.
        for (int y = 0; y + spanY <= cellCountY; y++) {
            for (int x = 0; x + spanX <= cellCountX; x++) {
                if (isRegionVacant(grid, x, y, spanX, spanY)) {
                    cell[0] = x;
                    cell[1] = y;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Any covered cell fails the test; the caller keeps x + spanX and y + spanY inside the grid,
     * since grid is indexed directly.
     */
    public final boolean isRegionVacant(boolean[][] grid, int x, int y, int spanX, int spanY) {
        for (int i = x; i < x + spanX; i++) {
            for (int j = y; j < y + spanY; j++) {
                if (grid[i][j]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Gives the pixel center of a span in this view's coordinates, padding included. Example: with
     * no padding, 100 px cells and 10 px gaps, cell (1, 0) with span 2 by 1 gives x = 110 + 210 /
     * 2 = 215 and y = 50.
     */
    public void J(int cellX, int cellY, int spanX, int spanY, int[] result) {
        result[0] = getPaddingLeft() + cellPaddingLeft + cellX * (cellWidth + widthGap) + (spanX * cellWidth + (spanX - 1) * widthGap) / 2;
        result[1] = getPaddingTop() + cellPaddingTop + cellY * (cellHeight + heightGap) + (spanY * cellHeight + (spanY - 1) * heightGap) / 2;
    }

    public int[] findNearestArea(int pixelX, int pixelY, int spanX, int spanY, int[] ownCell, boolean ignoreOccupied, int[] result) {
        if (result == null) {
            result = new int[2];
        }
        // (-1, -1) remains when no position passes the filter.
        result[0] = result[1] = -1;
        double best = Double.MAX_VALUE;
        int[] center = new int[2];
        for (int y = 0; y + spanY <= cellCountY; y++) {
            for (int x = 0; x + spanX <= cellCountX; x++) {
                // The dragged item's own cell counts as free even though its cells are still
                // marked in occupied.
                boolean own = ownCell != null && ownCell[0] == x && ownCell[1] == y;
                // With ignoreOccupied false every fitting position competes, taken or not.
                if (ignoreOccupied && !own && !isRegionVacant(occupied, x, y, spanX, spanY)) {
                    continue;
                }
                J(x, y, spanX, spanY, center);
                double distance = Math.hypot(center[0] - pixelX, center[1] - pixelY);
                // Strict less-than keeps the first of equally close areas in the row-by-row scan.
                if (distance < best) {
                    best = distance;
                    result[0] = x;
                    result[1] = y;
                }
            }
        }
        return result;
    }

    public int[] performReorder(int pixelX, int pixelY, int minSpanX, int minSpanY, int spanX, int spanY, View dragView, int[] cell, int[] resultSpan, int mode) {
        // Tries the full span first and falls back to the minimum span only when no free area fits
        // the full one.
        int[] result = findNearestArea(pixelX, pixelY, spanX, spanY, null, true, null);
        int foundX = spanX;
        int foundY = spanY;
        if (result[0] < 0) {
            result = findNearestArea(pixelX, pixelY, minSpanX, minSpanY, null, true, null);
            foundX = minSpanX;
            foundY = minSpanY;
        }
        // resultSpan reports the span actually placed, or (-1, -1) when neither size fits
        // anywhere.
        if (resultSpan != null) {
            resultSpan[0] = result[0] < 0 ? -1 : foundX;
            resultSpan[1] = result[0] < 0 ? -1 : foundY;
        }
        return result;
    }

    public void revertTempState() {
        // Hides the outline; occupied is not touched.
        dragOutlinePosition.set(-1, -1);
        invalidate();
    }

    public void visualizeDropLocation(View v, Bitmap outline, int cellX, int cellY, int spanX, int spanY, boolean resize, Point dragOffset, android.graphics.Rect dragRegion) {
        dragOutline = outline;
        int[] center = new int[2];
        J(cellX, cellY, spanX, spanY, center);
        // Centers the outline bitmap on the span's center as given by J.
        int left = center[0] - (outline != null ? outline.getWidth() / 2 : 0);
        int top = center[1] - (outline != null ? outline.getHeight() / 2 : 0);
        dragOutlinePosition.set(left, top);
        invalidate();
    }

    public void onDragExit() {
        isDragTarget = false;
        revertTempState();
    }

    public ArrayList<View> getAllChildInReadingOrder() {
        ArrayList<View> views = new ArrayList<>();
        for (int y = 0; y < cellCountY; y++) {
            for (int x = 0; x < cellCountX; x++) {
                // A child spanning several cells is met at each of them, so the contains check
                // keeps only its first, top-left-most hit, giving children in reading order.
                View child = shortcutsAndWidgets.getChildAt(x, y);
                if (child != null && !views.contains(child)) {
                    views.add(child);
                }
            }
        }
        return views;
    }

    public boolean moveView(View child, int cellX, int cellY, int duration, int delay, boolean permanent, boolean adjustOccupied) {
        return animateChildToPosition(child, cellX, cellY, duration, delay, permanent, adjustOccupied);
    }

    public boolean animateChildToPosition(final View child, int cellX, int cellY, int duration, int delay, boolean permanent, boolean adjustOccupied) {
        // Only children of the container can move; anything else returns false without animating.
        if (child == null || child.getParent() != shortcutsAndWidgets) {
            return false;
        }
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        ItemInfo info = (ItemInfo) child.getTag();
        // Moves the child's marks in occupied from its old cells to the new ones, keeping its
        // span.
        if (adjustOccupied) {
            markCellsForView(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, occupied, false);
            markCellsForView(cellX, cellY, lp.cellHSpan, lp.cellVSpan, occupied, true);
        }
        final int oldX = lp.x;
        final int oldY = lp.y;
        lp.cellX = cellX;
        lp.cellY = cellY;
        // With permanent the new cell is also written into the item; otherwise only the layout
        // params change.
        if (permanent && info != null) {
            info.cellX = cellX;
            info.cellY = cellY;
        }
        // The new pixel position is read from lp after measuring and the old one was saved before,
        // so the child is offset by old minus new and first appears where it was. Example: lp.x
        // going from 100 to 300 gives translationX −200, animated back to 0.
        shortcutsAndWidgets.measureChild(child);
        final int newX = lp.x;
        final int newY = lp.y;
        child.setTranslationX(oldX - newX);
        child.setTranslationY(oldY - newY);
        child.requestLayout();
        child.animate().translationX(0.0F).translationY(0.0F).setDuration(duration).setStartDelay(delay).start();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A fixed size overrides the measure spec.
        int width = fixedWidth > 0 ? fixedWidth : MeasureSpec.getSize(widthMeasureSpec);
        int height = fixedHeight > 0 ? fixedHeight : MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight() - cellPaddingLeft - cellPaddingRight;
        int innerHeight = height - getPaddingTop() - getPaddingBottom() - cellPaddingTop - cellPaddingBottom;
        // Without a fixed cell size the space is split evenly and gaps stay 0; 400 px of inner
        // width over 4 columns gives 100 px cells.
        cellWidth = fixedCellWidth > 0 ? fixedCellWidth : cellCountX > 0 ? innerWidth / cellCountX : 0;
        cellHeight = fixedCellHeight > 0 ? fixedCellHeight : cellCountY > 0 ? innerHeight / cellCountY : 0;
        // With a fixed cell size the leftover space is shared among count − 1 gaps: 400 px with
        // four 80 px cells gives (400 − 320) / 3 = 26 px, never below 0.
        widthGap = cellCountX > 1 && fixedCellWidth > 0 ? Math.max(0, (innerWidth - cellCountX * cellWidth) / (cellCountX - 1)) : 0;
        heightGap = cellCountY > 1 && fixedCellHeight > 0 ? Math.max(0, (innerHeight - cellCountY * cellHeight) / (cellCountY - 1)) : 0;
        // When the width is neither exact nor fixed, the view shrinks to fit its fixed cells with
        // no gaps.
        if (fixedCellWidth > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY && fixedWidth <= 0) {
            widthGap = 0;
            width = getDesiredWidth();
        }
        if (fixedCellHeight > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && fixedHeight <= 0) {
            heightGap = 0;
            height = getDesiredHeight();
        }
        // Cell sizes reach the container before it is measured, since its children's frames depend
        // on them.
        shortcutsAndWidgets.setCellDimensions(cellWidth, cellHeight, widthGap, heightGap, cellCountX);
        int childWidth = width - getPaddingLeft() - getPaddingRight() - cellPaddingLeft - cellPaddingRight;
        int childHeight = height - getPaddingTop() - getPaddingBottom() - cellPaddingTop - cellPaddingBottom;
        // Every layer gets the inner size exactly; a negative size is clamped to 0.
        int ws = MeasureSpec.makeMeasureSpec(Math.max(childWidth, 0), MeasureSpec.EXACTLY);
        int hs = MeasureSpec.makeMeasureSpec(Math.max(childHeight, 0), MeasureSpec.EXACTLY);
        shortcutsAndWidgets.measure(ws, hs);
        overlayLayer.measure(ws, hs);
        for (int i = 2; i < getChildCount(); i++) {
            getChildAt(i).measure(ws, hs);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The layers sit inside view padding plus cell padding, the same offsets J adds to its
        // centers.
        int left = getPaddingLeft() + cellPaddingLeft;
        int top = getPaddingTop() + cellPaddingTop;
        shortcutsAndWidgets.layout(left, top, left + shortcutsAndWidgets.getMeasuredWidth(), top + shortcutsAndWidgets.getMeasuredHeight());
        overlayLayer.layout(left, top, left + overlayLayer.getMeasuredWidth(), top + overlayLayer.getMeasuredHeight());
        for (int i = 2; i < getChildCount(); i++) {
            getChildAt(i).layout(left, top, left + getChildAt(i).getMeasuredWidth(), top + getChildAt(i).getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (backgroundDrawable != null && backgroundAlpha > 0.0F) {
            // backgroundAlpha runs from 0 to 1 and is scaled to the drawable's 0 to 255 range.
            backgroundDrawable.setAlpha((int) (backgroundAlpha * 255.0F));
            backgroundDrawable.setBounds(0, 0, getWidth(), getHeight());
            backgroundDrawable.draw(canvas);
        }
        if (dragOutline != null && dragOutlinePosition.x >= 0) {
            canvas.drawBitmap(dragOutline, dragOutlinePosition.x, dragOutlinePosition.y, outlinePaint);
        }
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only this class's LayoutParams carries the cell fields the rest of the code casts to.
        return p instanceof LayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /** Cell position and span of a child, with the pixel frame they give. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan = 1;
        public int cellVSpan = 1;
        public int x;
        public int y;
        public boolean useTmpCoords;
        public int tmpCellX;
        public int tmpCellY;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(int cellX, int cellY, int cellHSpan, int cellVSpan) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = cellHSpan;
            this.cellVSpan = cellVSpan;
        }

        /**
         * useTmpCoords decides whether the temporary cell or the saved one places the child; the
         * span always comes from cellHSpan and cellVSpan.
         */
        public final void setup(int cellWidth, int cellHeight, int widthGap, int heightGap, boolean invertHorizontally, int colCount) {
            int left = useTmpCoords ? tmpCellX : cellX;
            // Mirroring counts from the right edge: colCount 4, left 0 and span 2 give column 2.
            int column = invertHorizontally ? colCount - left - cellHSpan : left;
            // The size covers the spanned cells and the gaps between them, less margins: span 2
            // with 100 px cells and a 10 px gap gives 210 minus margins.
            width = cellHSpan * cellWidth + (cellHSpan - 1) * widthGap - leftMargin - rightMargin;
            height = cellVSpan * cellHeight + (cellVSpan - 1) * heightGap - topMargin - bottomMargin;
            // Margins shift the pixel origin inside the first cell.
            x = column * (cellWidth + widthGap) + leftMargin;
            y = (useTmpCoords ? tmpCellY : cellY) * (cellHeight + heightGap) + topMargin;
        }
    }
}
