/*
 * Scrolls a DragSortListView one step per call to run(), reposting itself with post() after each
 * step. It stops when stopRequested is set, when no child view is found, or when the list reaches
 * the end it is moving toward. With edgeMode 0 it stops once the first item sits at the top
 * padding; any other value stops it once the last item's bottom is inside the list. Each step is
 * the current speed times the milliseconds since the previous step.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.jallevia.sidebar.dslv.DragSortListView;

public final class AutoScroller implements Runnable {
    public int scrollOffset;
    public long currentTime;
    public final DragSortListView listView;
    public long lastTime;
    public boolean stopRequested;
    public float scrollSpeed;
    public int edgeMode;
    public boolean running;

    public AutoScroller(DragSortListView listView) {
        this.listView = listView;
        this.running = false;
    }

    /**
     * Cancels any step queued by run() and clears running.
     */
    public final void stop() {
        this.listView.removeCallbacks(this);
        this.running = false;
    }

    @Override
    public final void run() {
        // Ends the loop by returning without reposting.
        if (this.stopRequested) {
            this.running = false;
            return;
        }
        DragSortListView dslv = this.listView;
        int first = dslv.getFirstVisiblePosition();
        int last = dslv.getLastVisiblePosition();
        int count = dslv.getCount();
        int padTop = dslv.getPaddingTop();
        int listHeight = dslv.getHeight() - padTop - dslv.getPaddingBottom();
        int minY = Math.min(dslv.I, dslv.d + dslv.t);
        int maxY = Math.max(dslv.I, dslv.d - dslv.t);
        if (this.edgeMode == 0) {
            View item = dslv.getChildAt(0);
            if (item == null) {
                this.running = false;
                return;
            }
            if (first == 0 && item.getTop() == padTop) {
                this.running = false;
                return;
            }
            ScrollProfile profile = dslv.G;
            float fraction = (dslv.C - maxY) / dslv.D;
            this.scrollSpeed = ((DragSortListView) ((DefaultScrollProfile) profile).owner).F * fraction;
        } else {
            View item = dslv.getChildAt(last - first);
            if (item == null) {
                this.running = false;
                return;
            }
            if (last == count - 1 && item.getBottom() <= listHeight + padTop) {
                this.running = false;
                return;
            }
            ScrollProfile profile = dslv.G;
            float fraction = (minY - dslv.B) / dslv.E;
            this.scrollSpeed = -(((DragSortListView) ((DefaultScrollProfile) profile).owner).F * fraction);
        }
        this.currentTime = SystemClock.uptimeMillis();
        // Example: speed 0.5 and 16 ms since lastTime give a step of 8, which is then clamped to
        // plus or minus the list height inside its padding.
        float delta = (float)(this.currentTime - this.lastTime);
        int scrollDelta = Math.round(this.scrollSpeed * delta);
        this.scrollOffset = scrollDelta;
        int num = last;
        // A non-negative step moves the first visible child and a negative one the last, and the
        // list is repositioned so that this child's top shifts by the step.
        if (scrollDelta >= 0) {
            this.scrollOffset = Math.min(listHeight, scrollDelta);
            num = first;
        } else {
            this.scrollOffset = Math.max(-listHeight, scrollDelta);
        }
        View child = dslv.getChildAt(num - first);
        int newTop = child.getTop() + this.scrollOffset;
        // Keeps position 0 from being pushed below the top padding.
        if (num == 0 && newTop > padTop) {
            newTop = padTop;
        }
        dslv.V = true;
        // setSelectionFromTop measures from the padding, so padTop is subtracted.
        dslv.setSelectionFromTop(num, newTop - padTop);
        dslv.layoutChildren();
        dslv.invalidate();
        dslv.V = false;
        dslv.h(child, num, false);
        // lastTime advances so that the next step counts only the time since this one.
        this.lastTime = this.currentTime;
        dslv.post(this);
    }
}
