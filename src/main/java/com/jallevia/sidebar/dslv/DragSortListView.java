/*
 * The drag state lives in srcPos, the list position that was long-pressed, and floatPos, the
 * position where the gap is shown; both are -1 when idle, and both count header views. A long
 * press starts a drag. Each move recomputes floatPos through h, which resizes visible rows with
 * adjustItem and re-lays out while holding one row in place, and the edge zones computed in
 * onSizeChanged start the AutoScroller. Up drops the item into the inner adapter, cancel just ends
 * the drag, and both restore every row.
 */
package com.jallevia.sidebar.dslv;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import unnamed.AutoScroller;
import unnamed.DefaultScrollProfile;
import unnamed.DragSortHeaderListAdapter;
import unnamed.DragSortItemView;
import unnamed.ScrollProfile;

/**
 * A list whose rows can be long-pressed and dragged to a new place. The dragged row's slot
 * collapses, the row under the finger opens a gap for it, and the list scrolls by itself while the
 * finger is in its top or bottom third. An ArrayAdapter's items are moved on drop.
 */
public class DragSortListView extends ListView implements AdapterView.OnItemLongClickListener {
    public static final int headerId = 0;
    public int I;
    public int d;
    public int t;
    public float B;
    public float C;
    public float D;
    public float E;
    public float F = 0.5f;
    public final ScrollProfile G = new DefaultScrollProfile(this);
    public boolean V;
    /**
     * The scroller runs as a posted Runnable, and this view flips its running and stopRequested
     * flags.
     */
    private final AutoScroller scroller = new AutoScroller(this);
    /**
     * The adapter as passed in, before wrapping; drop edits this one.
     */
    private ListAdapter inner;
    private int srcPos = -1;
    private int floatPos = -1;

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.inner = adapter;
        // The list itself shows a DragSortHeaderListAdapter wrapped around the given adapter.
        super.setAdapter(adapter == null ? null : new DragSortHeaderListAdapter(this, adapter));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float top = getPaddingTop();
        float height = h - top - getPaddingBottom();
        // C and B are the y values where the top third ends and the bottom third begins, and D and
        // E are those thirds' heights. With h 900 and no padding this gives C 300, B 600, D 300
        // and E 300.
        this.C = top + height / 3f;
        this.B = top + height * 2f / 3f;
        this.D = this.C - top;
        this.E = top + height - this.B;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        this.srcPos = position;
        this.floatPos = position;
        // t is half the pressed row's height, and d is the y of its middle, the point later
        // matched against rows.
        this.t = view.getHeight() / 2;
        this.d = view.getTop() + this.t;
        this.I = this.d;
        // Forced so the pressed row is hidden at once, even though floatPos has not changed.
        h(view, position, true);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Outside a drag, touches get normal list handling; during one, every event is consumed.
        if (this.srcPos < 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                this.I = (int) ev.getY();
                this.d = this.I;
                if (getChildCount() > 0) {
                    // The first visible child is passed as the row to hold still while the gap
                    // moves.
                    h(getChildAt(0), getFirstVisiblePosition(), false);
                }
                // Above C the scroller gets edge mode 0 and below B mode 1, and it is posted only
                // if not already running. In the middle third it is asked to stop rather than
                // stopped directly.
                if (this.I < this.C || this.I > this.B) {
                    this.scroller.edgeMode = this.I < this.C ? 0 : 1;
                    this.scroller.stopRequested = false;
                    if (!this.scroller.running) {
                        this.scroller.running = true;
                        this.scroller.lastTime = SystemClock.uptimeMillis();
                        post(this.scroller);
                    }
                } else {
                    this.scroller.stopRequested = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.scroller.stop();
                // Only an up drops; a cancel ends the drag and leaves the data as it was.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    drop();
                }
                this.srcPos = -1;
                this.floatPos = -1;
                // With srcPos back at -1, this makes every row visible at wrap-content height
                // again.
                adjustAllItems();
                break;
            default:
                break;
        }
        return true;
    }

    private void drop() {
        int headers = getHeaderViewsCount();
        // The header count is subtracted because adapter indexes exclude headers. With no headers,
        // dragging from 2 to 5 removes index 2 and inserts at 5, so the item ends at index 5.
        int from = this.srcPos - headers;
        int to = this.floatPos - headers;
        // Nothing moves unless the inner adapter is an ArrayAdapter and both indexes are valid; to
        // is checked against the count before the remove.
        if (from != to && this.inner instanceof ArrayAdapter && from >= 0 && to >= 0 && to < this.inner.getCount()) {
            ArrayAdapter adapter = (ArrayAdapter) this.inner;
            Object item = adapter.getItem(from);
            adapter.remove(item);
            adapter.insert(item, to);
        }
    }

    private void adjustAllItems() {
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof DragSortItemView) {
                adjustItem((DragSortItemView) child, first + i, false);
            }
        }
    }

    /**
     * Moves the gap to the row under the float view's middle, keeping moveItem where it was on
     * screen.
     */
    public void h(View moveItem, int movePos, boolean forceInvalidate) {
        int first = getFirstVisiblePosition();
        int pos = this.floatPos;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The row whose top-to-bottom span holds d becomes the new floatPos; if no row does,
            // floatPos stays.
            if (this.d >= child.getTop() && this.d < child.getBottom()) {
                pos = first + i;
                break;
            }
        }
        if (pos != this.floatPos || forceInvalidate) {
            int top = moveItem.getTop();
            this.floatPos = pos;
            adjustAllItems();
            // Putting movePos back at its previous top keeps the list from jumping while row
            // heights change.
            setSelectionFromTop(movePos, top - getPaddingTop());
            layoutChildren();
            invalidate();
        }
    }

    public void adjustItem(DragSortItemView item, int position, boolean invalidChildHeight) {
        View child = item.getChildAt(0);
        boolean dragging = this.srcPos >= 0;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        item.gravity = Gravity.TOP;
        // The source row's content is hidden. The row shrinks to 1 pixel once the gap has moved
        // elsewhere, and keeps its height while the gap is on itself.
        if (dragging && position == this.srcPos) {
            child.setVisibility(View.INVISIBLE);
            if (this.floatPos != this.srcPos) {
                height = 1;
            }
        } else {
            child.setVisibility(View.VISIBLE);
            if (dragging && position == this.floatPos) {
                // Measured at the list's exact width with free height when asked, or when the
                // child has never been measured.
                if (invalidChildHeight || child.getMeasuredHeight() == 0) {
                    child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                }
                // The gap row grows by twice t, about one dragged-row height. Rows above the
                // source keep their content at the bottom so the gap opens above them, and other
                // rows keep it at the top so the gap opens below.
                height = child.getMeasuredHeight() + 2 * this.t;
                item.gravity = position < this.srcPos ? Gravity.BOTTOM : Gravity.TOP;
            }
        }
        ViewGroup.LayoutParams params = item.getLayoutParams();
        // Layout params are set only when the height changes, avoiding needless layout passes.
        if (params != null && params.height != height) {
            params.height = height;
            item.setLayoutParams(params);
        }
    }

    @Override
    public void layoutChildren() {
        super.layoutChildren();
    }

    @Override
    public void requestLayout() {
        // While V is true, layout requests are dropped.
        if (!this.V) {
            super.requestLayout();
        }
    }
}
