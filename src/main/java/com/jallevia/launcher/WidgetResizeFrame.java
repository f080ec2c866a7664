/*
 * Shows a frame with four edge handles around a widget host view and turns drags on its edges into
 * new cell spans within a CellLayout. checkEdges records which edges the touch grabbed and
 * snapshots the frame's size and position. resizeBy then clamps the drag, stretches the frame's
 * DragLayer layout params and calls applyResize, which rounds the drag to whole cells and asks the
 * CellLayout for room. finishResize runs one last pass with the direction saved from the latest
 * live step. snapToWidget fits the frame back around the widget. The hit flags, deltas and offsets
 * are shared between these calls, so checkEdges has to run before resizeBy.
 */
package com.jallevia.launcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.model.x.launcher.R;

import java.util.HashSet;

import unnamed.AnimationFrameSyncListener;
import unnamed.AnimatorHelper;
import unnamed.AnimatorUpdateHandler;
import unnamed.LauncherUtilities;
import unnamed.LauncherWidgetHostView;
import unnamed.TaskRunner;

public class WidgetResizeFrame extends FrameLayout {
    public static final Rect tempRect = new Rect();
    /**
     * Set by snapToWidget when the frame extends past the drag layer. checkEdges adds these values
     * to its top and bottom hit lines.
     */
    public int bottomOverflow;
    public int cellSpanX;
    public int cellSpanY;
    public int cellX;
    public int cellY;
    public CellLayout cellLayout;
    public DragLayer dragLayer;
    public Launcher launcher;
    public LauncherWidgetHostView hostView;
    public ImageView topHandle;
    public ImageView bottomHandle;
    public ImageView leftHandle;
    public ImageView rightHandle;
    public int topOverflow;
    /**
     * Drag distance in pixels after clampOffset. It is added to targetX/targetY to find how far
     * the widget edge has moved.
     */
    public int deltaX;
    public int deltaY;
    /**
     * Pixel origin of the widget's current cell, set in prepareResize as cellX and cellY times the
     * cell pitch.
     */
    public int targetX;
    public int targetY;
    public int bottomInset;
    /**
     * Per-axis resize direction, each -1, 0 or 1. savedDirection keeps the value from the latest
     * live pass so the final pass can reuse it.
     */
    public int[] direction;
    public int[] savedDirection;
    /**
     * Hit-zone width from each edge, twice outlinePadding, which is 48 dp.
     */
    public int edgeThreshold;
    public int top;
    public int topInset;
    public int measuredHeight;
    public int left;
    public int measuredWidth;
    public int leftInset;
    public int rightInset;
    public int[] locationOnScreen;
    public int outlinePadding;
    public boolean hitLeft;
    public boolean hitRight;
    public boolean hitTop;
    public boolean hitBottom;

    public WidgetResizeFrame(Context context) {
        super(context);
    }

    /**
     * minSpanX and minSpanY are kept in cellSpanX/cellSpanY, and applyResize treats them as the
     * smallest span allowed. The host's padding is recorded so the frame can hug the visible
     * widget instead of its padded bounds.
     */
    public WidgetResizeFrame(Launcher launcher, LauncherWidgetHostView hostView, CellLayout cellLayout, DragLayer dragLayer, int minSpanX, int minSpanY) {
        this(launcher);
        this.launcher = launcher;
        this.hostView = hostView;
        this.cellLayout = cellLayout;
        this.dragLayer = dragLayer;
        this.cellSpanX = minSpanX;
        this.cellSpanY = minSpanY;
        this.direction = new int[2];
        this.savedDirection = new int[2];
        this.locationOnScreen = new int[2];
        // 24 dp rounded up to whole pixels. At density 2.625 that is ceil(63.0) = 63 px, so
        // edgeThreshold is 126 px.
        this.outlinePadding = (int) Math.ceil(getResources().getDisplayMetrics().density * 24.0f);
        this.edgeThreshold = this.outlinePadding * 2;
        this.leftInset = hostView.getPaddingLeft();
        this.topInset = hostView.getPaddingTop();
        this.rightInset = hostView.getPaddingRight();
        this.bottomInset = hostView.getPaddingBottom();
        this.leftHandle = addHandle(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        this.rightHandle = addHandle(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        this.topHandle = addHandle(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        this.bottomHandle = addHandle(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Adds a wrap-content handle image pinned by the given gravity inside the frame.
     */
    public final ImageView addHandle(int gravity) {
        ImageView handle = new ImageView(getContext());
        handle.setImageResource(R.drawable.widget_resize_handle);
        addView(handle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return handle;
    }

    /**
     * Reports the new size to the widget host in dp. Each value combines span counts and gap
     * counts with the fields of the two cell metric rects, then divides by density. Any exception
     * from updateAppWidgetSize is ignored.
     */
    public static void applyWidgetSize(int spanX, int spanY, AppWidgetHostView appWidgetHostView, Launcher launcher) {
        Rect rect = tempRect;
        if (rect == null) {
            rect = new Rect();
        }
        Rect primaryMetrics = Workspace.getCellLayoutMetrics(launcher, 0);
        Rect secondaryMetrics = Workspace.getCellLayoutMetrics(launcher, 1);
        float density = launcher.getResources().getDisplayMetrics().density;
        int left = primaryMetrics.left;
        int top = primaryMetrics.top;
        int right = primaryMetrics.right;
        int bottom = primaryMetrics.bottom;
        int gapsX = spanX - 1;
        int gapsY = spanY - 1;
        // For the left value, with spanX 2, a secondary left of 100, a secondary right of 10 and
        // density 2, the result is (1·10 + 2·100) / 2 = 105.
        rect.set((int) (((gapsX * secondaryMetrics.right) + (spanX * secondaryMetrics.left)) / density), (int) (((bottom * gapsY) + (top * spanY)) / density), (int) (((right * gapsX) + (left * spanX)) / density), (int) (((gapsY * secondaryMetrics.bottom) + (spanY * secondaryMetrics.top)) / density));
        try {
            appWidgetHostView.updateAppWidgetSize(null, rect.left, rect.top, rect.right, rect.bottom);
        } catch (Exception e) {
        }
    }

    /**
     * Marks an edge as hit when the touch is within edgeThreshold of it; the top and bottom lines
     * are shifted by the overflow values. With width 300 and threshold 126, the left edge is hit
     * for x < 126 and the right for x > 174. The size and position snapshot is always taken, but
     * handle alphas change only when some edge was hit.
     */
    public boolean checkEdges(int x, int y) {
        boolean onEdge = false;
        this.hitLeft = x < this.edgeThreshold;
        this.hitRight = x > getWidth() - this.edgeThreshold;
        boolean nearTop = y < this.edgeThreshold + this.topOverflow;
        this.hitTop = nearTop;
        if (y > (getHeight() - this.edgeThreshold) + this.bottomOverflow) {
            onEdge = true;
        }
        this.hitBottom = onEdge;
        if (this.hitLeft || this.hitRight || nearTop || onEdge) {
            onEdge = true;
        }
        this.measuredWidth = getMeasuredWidth();
        this.measuredHeight = getMeasuredHeight();
        this.left = getLeft();
        this.top = getTop();
        if (onEdge) {
            this.leftHandle.setAlpha(this.hitLeft ? 1.0f : 0.0f);
            this.rightHandle.setAlpha(this.hitRight ? 1.0f : 0.0f);
            this.topHandle.setAlpha(this.hitTop ? 1.0f : 0.0f);
            this.bottomHandle.setAlpha(this.hitBottom ? 1.0f : 0.0f);
        }
        return onEdge;
    }

    /**
     * Runs a final, forced resize pass and then relays out the frame.
     */
    public void finishResize() {
        applyResize(true);
        requestLayout();
    }

    /**
     * Resets the drag to zero and sets the target to the current cell origin. With cellX 2 and a
     * 200 px cell-plus-gap pitch, targetX is 400. Follow-up work is then posted.
     */
    public void prepareResize() {
        CellLayout cellLayout = this.cellLayout;
        int cellWidth = cellLayout.getCellWidth() + cellLayout.getWidthGap();
        int cellHeight = cellLayout.getCellHeight() + cellLayout.getHeightGap();
        this.targetX = this.cellX * cellWidth;
        this.targetY = this.cellY * cellHeight;
        this.deltaX = 0;
        this.deltaY = 0;
        post(new TaskRunner(3, this));
    }

    /**
     * Converts the current drag into whole-cell changes relative to cellX/cellY and clamps them so
     * spans never drop below the minimum or pass the grid edges. The CellLayout is then asked for
     * room. A live pass with nothing to change returns early; the finishing pass always continues.
     */
    public final void applyResize(boolean finishing) {
        int minSpanY = this.cellSpanY;
        int minSpanX = this.cellSpanX;
        LauncherWidgetHostView widgetView = this.hostView;
        CellLayout cellLayout = this.cellLayout;
        int cellWidth = cellLayout.getCellWidth() + cellLayout.getWidthGap();
        int cellHeight = cellLayout.getCellHeight() + cellLayout.getHeightGap();
        int totalX = this.targetX + this.deltaX;
        int totalY = this.targetY + this.deltaY;
        // With pitch 200, targetX 400, deltaX 150 and cellX 2: 550/200 − 2 = 0.75. That is past
        // 0.66, so it rounds to 1. A deltaX of 120 gives 0.6, which yields 0.
        float cellsX = (((1.0f * totalX) / cellWidth) - this.cellX);
        float cellsY = (((1.0f * totalY) / cellHeight) - this.cellY);
        int countX = cellLayout.getCountX();
        int countY = cellLayout.getCountY();
        // Only react once the drag covers more than two thirds of a cell
        int hSpanInc = Math.abs(cellsX) > 0.66f ? Math.round(cellsX) : 0;
        int vSpanInc = Math.abs(cellsY) > 0.66f ? Math.round(cellsY) : 0;
        if (!finishing && hSpanInc == 0 && vSpanInc == 0) {
            return;
        }
        CellLayout.LayoutParams layoutParams = (CellLayout.LayoutParams) widgetView.getLayoutParams();
        int spanX = layoutParams.cellHSpan;
        int spanY = layoutParams.cellVSpan;
        int cellXPos = layoutParams.useTmpCoords ? layoutParams.tmpCellX : layoutParams.cellX;
        int cellYPos = layoutParams.useTmpCoords ? layoutParams.tmpCellY : layoutParams.cellY;
        int cellXInc;
        int xInc;
        // Dragging the left edge moves the origin opposite to the span change. With cellXPos 2,
        // span 2, minimum 1 and a change of −1: cellXInc = −1, hSpanInc = 1 and xInc = −1, so the
        // widget becomes 3 wide starting at column 1.
        if (this.hitLeft) {
            cellXInc = Math.min(layoutParams.cellHSpan - minSpanX, Math.max(-cellXPos, hSpanInc));
            hSpanInc = Math.max(-(layoutParams.cellHSpan - minSpanX), Math.min(cellXPos, hSpanInc * -1));
            xInc = -hSpanInc;
        } else if (this.hitRight) {
            // Growth to the right is capped by the columns left over. With countX 5, cellXPos 2
            // and spanX 2 it can grow by at most 1, and it can shrink by at most span − minimum.
            hSpanInc = Math.max(-(layoutParams.cellHSpan - minSpanX), Math.min(countX - (cellXPos + spanX), hSpanInc));
            xInc = hSpanInc;
            cellXInc = 0;
        } else {
            xInc = 0;
            cellXInc = 0;
        }
        int cellYInc;
        int yInc;
        if (this.hitTop) {
            cellYInc = Math.min(layoutParams.cellVSpan - minSpanY, Math.max(-cellYPos, vSpanInc));
            vSpanInc = Math.max(-(layoutParams.cellVSpan - minSpanY), Math.min(cellYPos, vSpanInc * -1));
            yInc = -vSpanInc;
        } else if (this.hitBottom) {
            vSpanInc = Math.max(-(layoutParams.cellVSpan - minSpanY), Math.min(countY - (cellYPos + spanY), vSpanInc));
            yInc = vSpanInc;
            cellYInc = 0;
        } else {
            yInc = 0;
            cellYInc = 0;
        }
        direction[0] = 0;
        direction[1] = 0;
        if (this.hitLeft || this.hitRight) {
            spanX += hSpanInc;
            cellXPos += cellXInc;
            if (xInc != 0) {
                direction[0] = this.hitLeft ? -1 : 1;
            }
        }
        if (this.hitTop || this.hitBottom) {
            spanY += vSpanInc;
            cellYPos += cellYInc;
            if (yInc != 0) {
                direction[1] = this.hitTop ? -1 : 1;
            }
        }
        // A second early exit covers live passes whose change was clamped back to zero.
        if (!finishing && yInc == 0 && xInc == 0) {
            return;
        }
        // The finishing pass restores the saved direction, because its own increments may round to
        // zero after the last live step.
        if (finishing) {
            int[] saved = savedDirection;
            direction[0] = saved[0];
            direction[1] = saved[1];
        } else {
            savedDirection[0] = direction[0];
            savedDirection[1] = direction[1];
        }
        // Layout params and cellX/cellY change only if the CellLayout could make room. Only live
        // passes push the new size to the widget, while the layout request happens either way.
        if (this.cellLayout.createAreaForResize(cellXPos, cellYPos, spanX, spanY, this.hostView, direction, finishing)) {
            layoutParams.tmpCellX = cellXPos;
            layoutParams.tmpCellY = cellYPos;
            layoutParams.cellHSpan = spanX;
            layoutParams.cellVSpan = spanY;
            this.cellY += yInc;
            this.cellX += xInc;
            if (!finishing) {
                applyWidgetSize(spanX, spanY, widgetView, this.launcher);
            }
        }
        widgetView.requestLayout();
    }

    /**
     * Fits the frame around the host view: its size is the host size plus an outline on each side,
     * minus the host padding. The host origin is mapped into drag-layer coordinates before the
     * outline offset is applied.
     */
    public void snapToWidget(boolean animate) {
        ImageView bottomView = this.bottomHandle;
        ImageView topView = this.topHandle;
        ImageView rightView = this.rightHandle;
        ImageView leftView = this.leftHandle;
        DragLayer.LayoutParams lp = (DragLayer.LayoutParams) getLayoutParams();
        int width = ((this.hostView.getWidth() + (this.outlinePadding * 2)) - this.leftInset) - this.rightInset;
        int height = ((this.hostView.getHeight() + (this.outlinePadding * 2)) - this.topInset) - this.bottomInset;
        this.locationOnScreen[0] = this.hostView.getLeft();
        this.locationOnScreen[1] = this.hostView.getTop();
        LauncherUtilities.getViewMatrixScale(this.cellLayout.getShortcutsAndWidgets(), this.dragLayer, this.locationOnScreen, false);
        int newX = (this.locationOnScreen[0] - this.outlinePadding) + this.leftInset;
        int newY = (this.locationOnScreen[1] - this.outlinePadding) + this.topInset;
        // A frame starting 20 px above the layer gets topOverflow 20, which extends the top hit
        // zone in checkEdges by 20 px.
        if (newY < 0) {
            this.topOverflow = -newY;
        } else {
            this.topOverflow = 0;
        }
        // Overflow past the bottom is stored as a negative value. A frame 30 px past the layer
        // gives −30, which moves the bottom hit line in checkEdges up by 30 px.
        if (newY + height > this.dragLayer.getHeight()) {
            this.bottomOverflow = -((newY + height) - this.dragLayer.getHeight());
        } else {
            this.bottomOverflow = 0;
        }
        // Without animation the frame jumps to its new bounds and all four handles become fully
        // visible.
        if (!animate) {
            lp.width = width;
            lp.height = height;
            lp.x = newX;
            lp.y = newY;
            leftView.setAlpha(1.0f);
            rightView.setAlpha(1.0f);
            topView.setAlpha(1.0f);
            bottomView.setAlpha(1.0f);
            requestLayout();
            return;
        }
        // With animation, the layout param fields width, height, x and y go from their current
        // values to the new ones over 150 ms, while all four handles fade in together.
        PropertyValuesHolder[] values = {PropertyValuesHolder.ofInt("width", lp.width, width), PropertyValuesHolder.ofInt("height", lp.height, height), PropertyValuesHolder.ofInt("x", lp.x, newX), PropertyValuesHolder.ofInt("y", lp.y, newY)};
        HashSet hashSet = AnimatorHelper.shownViews;
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator.setTarget(lp);
        objectAnimator.setValues(values);
        objectAnimator.addListener(AnimatorHelper.listener);
        new AnimationFrameSyncListener(objectAnimator, this);
        ObjectAnimator leftAlpha = AnimatorHelper.createPropertyAnimator(leftView, "alpha", 1.0f);
        ObjectAnimator rightAlpha = AnimatorHelper.createPropertyAnimator(rightView, "alpha", 1.0f);
        ObjectAnimator topAlpha = AnimatorHelper.createPropertyAnimator(topView, "alpha", 1.0f);
        ObjectAnimator bottomAlpha = AnimatorHelper.createPropertyAnimator(bottomView, "alpha", 1.0f);
        objectAnimator.addUpdateListener(new AnimatorUpdateHandler(1, this));
        AnimatorSet animatorSet = AnimatorHelper.createAnimatorSet();
        animatorSet.playTogether(objectAnimator, leftAlpha, rightAlpha, topAlpha, bottomAlpha);
        animatorSet.setDuration(150L);
        animatorSet.start();
    }

    /**
     * Limits the drag so a left or top edge cannot pass the drag layer's origin and a right or
     * bottom edge cannot pass its far side. The frame also never shrinks below two thresholds.
     * With left 100, width 400 and threshold 126, a left-edge deltaX stays within −100 to 148. An
     * axis with no edge hit keeps its previous delta.
     */
    public void clampOffset(int dx, int dy) {
        DragLayer dragLayer = this.dragLayer;
        int threshold = this.edgeThreshold;
        if (this.hitLeft) {
            this.deltaX = Math.max(-this.left, dx);
            this.deltaX = Math.min(this.measuredWidth - (threshold * 2), this.deltaX);
        } else if (this.hitRight) {
            this.deltaX = Math.min(dragLayer.getWidth() - (this.left + this.measuredWidth), dx);
            this.deltaX = Math.max(((-this.measuredWidth) + (threshold * 2)), this.deltaX);
        }
        if (this.hitTop) {
            this.deltaY = Math.max(-this.top, dy);
            this.deltaY = Math.min(this.measuredHeight - (threshold * 2), this.deltaY);
        } else if (this.hitBottom) {
            this.deltaY = Math.min(dragLayer.getHeight() - (this.top + this.measuredHeight), dy);
            this.deltaY = Math.max(((-this.measuredHeight) + (threshold * 2)), this.deltaY);
        }
    }

    /**
     * Left and top drags move the frame's origin and shrink it by the same amount, while right and
     * bottom drags only change its size. A live applyResize pass follows each move.
     */
    public void resizeBy(int dx, int dy) {
        clampOffset(dx, dy);
        DragLayer.LayoutParams lp = (DragLayer.LayoutParams) getLayoutParams();
        if (this.hitLeft) {
            lp.x = this.left + this.deltaX;
            lp.width = this.measuredWidth - this.deltaX;
        } else if (this.hitRight) {
            lp.width = this.measuredWidth + this.deltaX;
        }
        if (this.hitTop) {
            lp.y = this.top + this.deltaY;
            lp.height = this.measuredHeight - this.deltaY;
        } else if (this.hitBottom) {
            lp.height = this.measuredHeight + this.deltaY;
        }
        applyResize(false);
        requestLayout();
    }
}
