/*
 * Shows the app drawer grid and drives its fast scroller: it maps a scroll-bar fraction to a
 * section, dims icons outside that section, estimates the scroll position from row heights, and
 * spreads a jump to a section over ten scroll steps posted through scrollRunnable. State shared
 * across calls is activeItemPosition and sectionIndex (reset by onTouchReset), scrollInfo
 * (refilled by findScrollAnchor before each use), and the viewTypeHeights and rowOffsets caches
 * filled by getCurrentScrollY. setApps must run before getSectionName, prepareScrollBar or
 * getCurrentScrollY, which read apps without a null check. dispatchDraw can also clip the children
 * to a circle whose radius is set through applyRadius.
 */
package com.jallevia.launcher.allapps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k;
import androidx.recyclerview.widget.o;

import com.jallevia.launcher.AllAppsContainer;
import com.jallevia.launcher.BaseRecyclerView;
import com.jallevia.launcher.BaseRecyclerViewFastScrollBar;
import com.jallevia.launcher.BubbleTextView;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.AppsGridAdapter;
import unnamed.DisplaySettings;
import unnamed.LauncherUtilities;
import unnamed.LayoutSpan;
import unnamed.LoadTaskHolder;
import unnamed.RecycledViewPool;
import unnamed.ScrollInfo;
import unnamed.FastScrollSectionInfo;
import unnamed.SwitchRunnable;
import unnamed.ThemePrefs;
import unnamed.ToolbarAlphaScrollListener;
import unnamed.lz7;

public class AllAppsRecyclerView extends BaseRecyclerView {
    public static final SparseIntArray sharedIntMap = new SparseIntArray();
    public LoadTaskHolder apps;
    public BubbleTextView activeBubbleView;
    public int activeItemPosition;
    public int clipCenterX;
    public int clipCenterY;
    public int clipRadius;
    public int numColumns;
    public int scrollOffset;
    public int sectionIndex;
    /**
     * Per-frame scroll steps filled by animateScrollToItem; the array length sets the step count.
     */
    public final int[] scrollDeltas = new int[10];
    public final ScrollInfo scrollInfo = new ScrollInfo();
    /**
     * Circular clipping in dispatchDraw stays off while this is true.
     */
    public boolean clipDisabled = true;
    public final Path clipPath = new Path();
    /**
     * Maps an adapter position to the summed row height above it, as computed in
     * getCurrentScrollY, so later calls for that position skip the loop.
     */
    public final SparseIntArray rowOffsets = new SparseIntArray();
    /**
     * Row height per view type; types 1 and 2 are seeded by getCurrentScrollY, unset types read as
     * 0 there and as rowSize for type 8 in computeScrollOffsetRange.
     */
    public final SparseIntArray viewTypeHeights = new SparseIntArray();
    public final SwitchRunnable scrollRunnable = new SwitchRunnable(3, this);

    public AllAppsRecyclerView(Context context) {
        this(context, null);
    }

    public AllAppsRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AllAppsRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public AllAppsRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr,
                               int defStyleRes) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Static entry point to the private setter, for callers outside this class.
     */
    public static void applyRadius(AllAppsRecyclerView recyclerView, int i) {
        recyclerView.setRadius(i);
    }

    private void setRadius(int i) {
        this.clipRadius = i;
        // Redraw so dispatchDraw rebuilds the clip circle with the new radius.
        invalidate();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        q.add(this);
    }

    public void setShowScrollBarShadow(boolean z) {
        BaseRecyclerViewFastScrollBar baseRecyclerViewFastScrollBar = this.fastScrollBar;
        if (baseRecyclerViewFastScrollBar != null) {
            baseRecyclerViewFastScrollBar.trackVisible = z;
        }
    }

    public void setElevationController(ToolbarAlphaScrollListener toolbarAlphaScrollListener) {
    }

    public void setApps(LoadTaskHolder apps) {
        this.apps = apps;
    }

    /**
     * Dims or undims icons from itemPosition up to the item just before the next section's first
     * item, or up to itemPosition + 50 when there is no next section. It does nothing while
     * sectionIndex is 0 or the reset value -1. It first clears dimming on every attached
     * BubbleTextView, then walks the range and stops at the first position that has no holder.
     */
    public final void dimFastScrollRange(int itemPosition, boolean dim) {
        if (this.sectionIndex > 0) {
            ArrayList sections = this.apps.sections;
            int sectionIndex = this.sectionIndex + 1;
            // E.g. a next section starting at item 40 gives iStart 39.
            int iStart = sectionIndex < sections.size() ? ((FastScrollSectionInfo) sections.get(sectionIndex)).fastScrollToItem.start - 1 : itemPosition + 50;
            int i = 0;
            for (int childCount = getChildCount(); i < childCount; childCount = childCount) {
                View childView = getChildAt(i);
                if (childView instanceof BubbleTextView) {
                    ((BubbleTextView) childView).setFastScrollDimmed(false);
                }
                i++;
            }
            for (int itemPosition2 = itemPosition; itemPosition2 <= iStart; itemPosition2++) {
                o childViewHolder = M(itemPosition2);
                if (childViewHolder == null) {
                    return;
                }
                View childView2 = childViewHolder.a;
                if (childView2 instanceof BubbleTextView) {
                    BubbleTextView bubbleTextView = (BubbleTextView) childView2;
                    // Dimming only applies with sort order 0, or sort order 5 with colour guide
                    // bar choice 0; otherwise the icon is left undimmed.
                    if (ThemePrefs.getAppsSortOrder(getContext()) == 0 || (ThemePrefs.getAppsSortOrder(getContext()) == 5 && ThemePrefs.getColorGuideBarChosen(getContext()) == 0)) {
                        bubbleTextView.setFastScrollDimmed(dim);
                    } else {
                        bubbleTextView.setFastScrollDimmed(false);
                    }
                }
            }
        }
    }

    /**
     * Picks the last section whose touchFraction is at most scrollFraction, falling back to the
     * first section. E.g. fractions 0, 0.3 and 0.6 with scrollFraction 0.45 select the 0.3
     * section. When that section's start differs from activeItemPosition, it undims the old range,
     * records the new position and index, drops the focused bubble and starts an animated scroll.
     * It returns "" when there are no items.
     */
    @Override
    public final String getSectionName(float scrollFraction) {
        int itemCount = this.apps.itemCount;
        if (itemCount == 0) {
            return "";
        }
        y0();
        ArrayList sections = this.apps.sections;
        FastScrollSectionInfo sectionEntry = (FastScrollSectionInfo) sections.get(0);
        int i = 1;
        while (true) {
            if (i >= sections.size()) {
                break;
            }
            FastScrollSectionInfo sectionEntry2 = (FastScrollSectionInfo) sections.get(i);
            if (sectionEntry2.touchFraction > scrollFraction) {
                break;
            }
            i++;
            sectionEntry = sectionEntry2;
        }
        ArrayList items = this.apps.items;
        ScrollInfo scrollInfo = this.scrollInfo;
        // animateScrollToItem reads rowIndex, rowSize and offset from this refreshed anchor.
        findScrollAnchor(scrollInfo, items);
        computeScrollOffsetRange(itemCount, scrollInfo.rowSize);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
        int previousPosition = this.activeItemPosition;
        int sectionStart = sectionEntry.fastScrollToItem.start;
        if (previousPosition != sectionStart) {
            dimFastScrollRange(previousPosition, false);
            this.activeItemPosition = sectionStart;
            this.sectionIndex = sections.indexOf(sectionEntry);
            BubbleTextView bubbleTextView = this.activeBubbleView;
            if (bubbleTextView != null) {
                bubbleTextView.setFastScrollFocused(false, true);
                dimFastScrollRange(this.activeItemPosition, false);
                this.activeBubbleView = null;
            }
            animateScrollToItem(this.activeItemPosition, scrollInfo);
        }
        return sectionEntry.sectionName;
    }

    /**
     * Total content height minus the height visible inside backgroundPadding. Example: rowSize
     * 100, 20 items, zero paddings, type 8 unset, height 1000 gives 2000 + 100 - 100 - 1000 =
     * 1000.
     */
    public final int computeScrollOffsetRange(int itemCount, int rowSize) {
        int scrollSections = getHeight() - this.backgroundPadding.top;
        Rect rect = this.backgroundPadding;
        return ((((getPaddingTop() + (rowSize * itemCount)) + this.viewTypeHeights.get(8, rowSize)) - rowSize) + getPaddingBottom()) - (scrollSections - rect.bottom);
    }

    /**
     * Fills scrollInfo from the first attached child whose item has view type 1, 2, 4 or 8, with
     * the type read from LayoutSpan.end and the row index from LayoutSpan.length. All three fields
     * stay -1 when there are no items, numColumns is 0 or no child qualifies; prepareScrollBar
     * checks rowIndex < 0 for that case.
     */
    public final void findScrollAnchor(ScrollInfo scrollInfo, ArrayList arrayList) {
        scrollInfo.rowIndex = -1;
        scrollInfo.offset = -1;
        scrollInfo.rowSize = -1;
        if (arrayList.isEmpty() || this.numColumns == 0) {
            return;
        }
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int position = RecyclerView.R(childView);
            if (position != -1) {
                LayoutSpan layoutSpan = (LayoutSpan) arrayList.get(position);
                int layoutSpanEnd = layoutSpan.end;
                if (layoutSpanEnd == 1 || layoutSpanEnd == 2 || layoutSpanEnd == 4 || layoutSpanEnd == 8) {
                    scrollInfo.rowIndex = layoutSpan.length;
                    // getClass() on a null layout manager throws, so a layout manager must be set.
                    getLayoutManager().getClass();
                    scrollInfo.offset = k.F(childView);
                    // Row size is the view height split by the drawer row count, e.g. 1200 / 6 =
                    // 200.
                    scrollInfo.rowSize = getHeight() / ThemePrefs.getDrawerGridRowSize(getContext());
                    return;
                }
            }
        }
    }

    /**
     * Sets pool caps and creates holders ahead of the first layout. It tops type 1 up to 28 and
     * type 2 up to 8, ensures one type 8 and one type 7 holder, and adds two type 4 holders when
     * fewer than two are pooled. It does nothing for a null adapter.
     */
    public final void prefillRecycledViews(AppsGridAdapter adapter) {
        if (adapter == null) {
            return;
        }
        RecycledViewPool pool = getRecycledViewPool();
        // Math.max(35, 38) is always 38.
        pool.setMaxRecycledViews(1, Math.max(35, 38));
        pool.setMaxRecycledViews(2, 10);
        pool.setMaxRecycledViews(8, 5);
        pool.setMaxRecycledViews(7, 5);
        pool.setMaxRecycledViews(4, 10);
        // With 28 or more type 1 holders pooled this is zero or negative and the loop does not
        // run.
        int missingIconViews = 28 - pool.getRecycledViewCount(1);
        for (int i = 0; i < missingIconViews; i++) {
            pool.putRecycledView(adapter.createViewHolder(this, 1));
        }
        int missingType2Views = Math.max(0, 8 - pool.getRecycledViewCount(2));
        for (int i2 = 0; i2 < missingType2Views; i2++) {
            pool.putRecycledView(adapter.createViewHolder(this, 2));
        }
        if (pool.getRecycledViewCount(8) == 0) {
            pool.putRecycledView(adapter.createViewHolder(this, 8));
        }
        if (pool.getRecycledViewCount(7) == 0) {
            pool.putRecycledView(adapter.createViewHolder(this, 7));
        }
        if (pool.getRecycledViewCount(4) < 2) {
            pool.putRecycledView(adapter.createViewHolder(this, 4));
            pool.putRecycledView(adapter.createViewHolder(this, 4));
        }
        pool.getRecycledViewCount(1);
        pool.getRecycledViewCount(2);
    }

    /**
     * Cancels any pending step, then compares the current position with the target row's top.
     * Padding is added only past row 0, and non-grid view types target 0. It splits the difference
     * into equal integer steps, resets scrollOffset and posts scrollRunnable for the next
     * animation frame.
     */
    public final void animateScrollToItem(int index, ScrollInfo scrollInfo) {
        SwitchRunnable switchRunnable = this.scrollRunnable;
        removeCallbacks(switchRunnable);
        // Same estimate prepareScrollBar falls back on when getCurrentScrollY gives nothing
        // usable.
        int paddingTop = getPaddingTop() + (scrollInfo.rowIndex * scrollInfo.rowSize) + (-scrollInfo.offset);
        LayoutSpan spanLayoutSpan = (LayoutSpan) this.apps.items.get(index);
        int desiredOffset2;
        int layoutSpanEnd = spanLayoutSpan.end;
        if (layoutSpanEnd == 1 || layoutSpanEnd == 2 || layoutSpanEnd == 4) {
            int desiredOffset = 0;
            if (spanLayoutSpan.length > 0) {
                desiredOffset = getPaddingTop();
            }
            desiredOffset2 = desiredOffset + (spanLayoutSpan.length * scrollInfo.rowSize);
        } else {
            desiredOffset2 = 0;
        }
        int[] scrollDeltas = this.scrollDeltas;
        int length = scrollDeltas.length;
        int iAbs = desiredOffset2 - paddingTop;
        for (int i = 0; i < length; i++) {
            // Integer division drops the remainder: a distance of 1005 gives ten steps of 100,
            // moving 1000 in total.
            scrollDeltas[i] = iAbs / length;
        }
        this.scrollOffset = 0;
        WeakHashMap weakHashMap = lz7.a;
        postOnAnimation(switchRunnable);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The rectangle clip below always applies; both clips must precede super.dispatchDraw to
        // affect the children.
        if (ThemePrefs.getAppsSortOrder(getContext()) == 5 && LauncherUtilities.isPreloadEnabled
                && ThemePrefs.getDrawerSlideOrientation(getContext()).equals("N Style") && !this.clipDisabled) {
            // Clip the drawer content to a circle around the clip center
            this.clipPath.reset();
            int i = this.clipCenterX;
            int i2 = this.clipCenterY;
            int i3 = this.clipRadius;
            this.clipPath.addCircle(i, i2, i3, Path.Direction.CW);
            canvas.clipPath(this.clipPath);
        }
        Rect rect = this.backgroundPadding;
        canvas.clipRect(rect.left, rect.top, getWidth() - this.backgroundPadding.right, getHeight() - this.backgroundPadding.bottom);
        super.dispatchDraw(canvas);
    }

    /**
     * Hides the thumb with (-1, -1) when there are no items, no columns, no anchor row or nothing
     * to scroll. Otherwise it maps the clamped scroll position onto the bar height: scrollY 250,
     * range 1000, bar height 800 and top padding 0 give thumbY 200. In RTL the thumb sits at the
     * left padding edge, otherwise against the right one.
     */
    @Override
    public final void prepareScrollBar() {
        boolean itemsEmpty = this.apps.items.isEmpty();
        BaseRecyclerViewFastScrollBar baseRecyclerViewFastScrollBar = this.fastScrollBar;
        if (itemsEmpty || this.numColumns == 0) {
            baseRecyclerViewFastScrollBar.updateThumbPosition(-1, -1);
            return;
        }
        int itemCount = this.apps.itemCount;
        ScrollInfo scrollInfo = this.scrollInfo;
        findScrollAnchor(scrollInfo, this.apps.items);
        if (scrollInfo.rowIndex < 0) {
            baseRecyclerViewFastScrollBar.updateThumbPosition(-1, -1);
            return;
        }
        int scrollRange = computeScrollOffsetRange(itemCount, scrollInfo.rowSize);
        int availableScrollBarHeight = getAvailableScrollBarHeight();
        if (scrollRange <= 0) {
            baseRecyclerViewFastScrollBar.updateThumbPosition(-1, -1);
            return;
        }
        int currentScrollY = getCurrentScrollY();
        // Falls back to the anchor-row estimate when getCurrentScrollY returns -1 or 0.
        if (currentScrollY <= 0) {
            currentScrollY = (getPaddingTop() + (scrollInfo.rowIndex * scrollInfo.rowSize)) - scrollInfo.offset;
        }
        int clampedScrollY = currentScrollY > scrollRange ? scrollRange : currentScrollY;
        Rect rect = this.backgroundPadding;
        int thumbY = rect.top + (int) ((float) clampedScrollY / scrollRange * availableScrollBarHeight);
        int thumbX;
        if (LauncherUtilities.isRtlLayout(getResources())) {
            thumbX = rect.left;
        } else {
            thumbX = (getWidth() - rect.right) - baseRecyclerViewFastScrollBar.getWidth();
        }
        baseRecyclerViewFastScrollBar.updateThumbPosition(thumbX, thumbY);
    }

    /**
     * Estimates the pixels scrolled: paddingTop plus the summed row heights up to the first
     * attached child, minus that child's top and its own type height. Returns -1 when there are no
     * items, columns or children, or when the child's position is unknown or out of range.
     */
    @Override
    public int getCurrentScrollY() {
        if (this.apps.items.isEmpty() || this.numColumns == 0 || getChildCount() == 0) {
            return -1;
        }
        View firstView = getChildAt(0);
        int position = RecyclerView.R(firstView);
        if (position == -1) {
            return -1;
        }
        View childView = getChildAt(1);
        SparseIntArray viewTypeHeights = this.viewTypeHeights;
        // Type 1 and 2 heights are seeded once, and only when the second child is a
        // BubbleTextView.
        if (viewTypeHeights.get(1, -1) < 0 && (childView instanceof BubbleTextView)) {
            viewTypeHeights.put(1, getHeight() / ThemePrefs.getDrawerGridRowSize(getContext()));
            viewTypeHeights.put(2, getHeight() / ThemePrefs.getDrawerGridRowSize(getContext()));
        }
        getLayoutManager().getClass();
        int firstViewTop = k.F(firstView);
        ArrayList items = this.apps.items;
        if (position >= items.size()) {
            return -1;
        }
        LayoutSpan firstSpan = (LayoutSpan) items.get(position);
        if (firstSpan == null) {
            return -1;
        }
        int firstSpanHeight = viewTypeHeights.get(firstSpan.end, 0);
        SparseIntArray rowOffsets = this.rowOffsets;
        int rowOffset = rowOffsets.get(position, -1);
        if (rowOffset < 0) {
            // Accumulate row heights up to this position and cache the result
            LayoutSpan previousSpan = null;
            int offset = 0;
            rowOffset = 0;
            int index = 0;
            // A new row starts whenever LayoutSpan.length changes. Its height is added only for
            // types 1 and 2, types with bit 2 or 4 set, or row 0. E.g. lengths 0, 0, 1, 1 with a
            // type 1 height of 200 give position 3 a total of 400.
            while (index < position + 1) {
                LayoutSpan span = (LayoutSpan) items.get(index);
                if (previousSpan == null || previousSpan.length != span.length) {
                    int viewType = span.end;
                    if (viewType == 2 || viewType == 1 || (viewType & 6) != 0 || span.length == 0) {
                        offset = viewTypeHeights.get(viewType, 0) + rowOffset;
                    }
                    previousSpan = span;
                    rowOffset = offset;
                } else {
                    previousSpan = span;
                }
                index++;
            }
            rowOffsets.put(position, rowOffset);
        }
        // Example: padding 0, rowOffset 400, child top -50 and type height 200 give 250.
        return (getPaddingTop() + rowOffset) - firstViewTop - firstSpanHeight;
    }

    @Override
    public int getVisibleHeight() {
        // The grandparent must be an AllAppsContainer or the cast throws; the drag layer's bottom
        // inset is removed from the usable height.
        return super.getVisibleHeight() - ((AllAppsContainer) getParent().getParent()).launcher.dragLayer.getInsets().bottom;
    }

    @Override
    public final void onTouchReset() {
        BubbleTextView bubbleTextView = this.activeBubbleView;
        if (bubbleTextView != null) {
            bubbleTextView.setFastScrollFocused(false, true);
            this.activeBubbleView = null;
        }
        // -1 differs from any section start, so the next getSectionName always sees a change, and
        // dimFastScrollRange skips its work meanwhile.
        this.activeItemPosition = -1;
        this.sectionIndex = -1;
    }

    /**
     * Stores the column count and sizes the pool caps from it. E.g. 5 columns and a width ratio of
     * 7 give type 1 max(35, 35) = 35, type 2 max(12, 10) = 12 and type 0 max(10, 7) = 10.
     */
    public final void configureRecycledPool(DisplaySettings cellMetrics, int i) {
        this.numColumns = i;
        RecycledViewPool pool = getRecycledViewPool();
        int iCeil = (int) Math.ceil(cellMetrics.availableWidthPx / cellMetrics.cellWidthPx);
        pool.setMaxRecycledViews(3, 2);
        pool.setMaxRecycledViews(1, Math.max(35, this.numColumns * iCeil));
        pool.setMaxRecycledViews(2, Math.max(12, this.numColumns * 2));
        pool.setMaxRecycledViews(0, Math.max(10, iCeil));
        pool.setMaxRecycledViews(4, 10);
        pool.setMaxRecycledViews(8, 5);
        pool.setMaxRecycledViews(7, 5);
    }
}
