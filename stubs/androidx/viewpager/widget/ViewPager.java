// Stand-in for AndroidX ViewPager (androidx.viewpager:viewpager).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;

import unnamed.BasePagerAdapter;

public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public BasePagerAdapter e;
    public int f;
    public boolean u;
    private final SparseArray<Object> pages = new SparseArray<>();
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private OnPageChangeListener listener;
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFling;
    private VelocityTracker velocity;
    private int pageMargin;
    private int scrollState;
    private float lastX;
    private float downX;

    public interface OnPageChangeListener {
        /**
         * Offset comes first and there is no pixel offset, unlike the library's onPageScrolled(int
         * position, float positionOffset, int positionOffsetPixels).
         */
        void onPageScrolled(float positionOffset, int position);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledPagingTouchSlop();
        minFling = config.getScaledMinimumFlingVelocity();
    }

    public void setAdapter(BasePagerAdapter adapter) {
        if (e != null) {
            for (int i = 0; i < pages.size(); i++) {
                e.destroyItem(this, pages.keyAt(i), pages.valueAt(i));
            }
        }
        // Nothing here observes the adapter, so later data changes are not picked up; the library
        // registers a data set observer that repopulates the pages.
        pages.clear();
        e = adapter;
        f = 0;
        scrollTo(0, 0);
        populate();
        requestLayout();
    }

    public int getCurrentItem() {
        return f;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void w(int item, int velocity, boolean smoothScroll, boolean always) {
        setCurrentItem(item, smoothScroll);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (e == null || e.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, e.getCount() - 1));
        boolean changed = item != f;
        f = item;
        populate();
        int x = item * pageWidth();
        if (smoothScroll && getWidth() > 0) {
            // Runs for the Scroller's default duration; the library scales the duration with
            // distance and velocity, capped at 600 ms.
            scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
            setScrollState(SCROLL_STATE_SETTLING);
            postInvalidateOnAnimation();
        } else {
            scroller.forceFinished(true);
            scrollTo(x, 0);
            pageScrolled();
        }
        if (changed) {
            for (OnPageChangeListener l : all()) {
                l.onPageSelected(item);
            }
        }
    }

    public void setPageMargin(int margin) {
        pageMargin = margin;
        requestLayout();
    }

    public void b(OnPageChangeListener l) {
        listeners.add(l);
    }

    public void addOnPageChangeListener(OnPageChangeListener l) {
        listeners.add(l);
    }

    public void setOnPageChangeListener(OnPageChangeListener l) {
        listener = l;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return e != null && (direction < 0 ? getScrollX() > 0 : getScrollX() < (e.getCount() - 1) * pageWidth());
    }

    private ArrayList<OnPageChangeListener> all() {
        ArrayList<OnPageChangeListener> all = new ArrayList<>(listeners);
        if (listener != null) {
            all.add(listener);
        }
        return all;
    }

    private int pageWidth() {
        // Every page is one inner width plus the margin; the library also applies the adapter's
        // getPageWidth fraction for each page.
        return getWidth() - getPaddingLeft() - getPaddingRight() + pageMargin;
    }

    private void populate() {
        if (e == null) {
            return;
        }
        for (int i = pages.size() - 1; i >= 0; i--) {
            int pos = pages.keyAt(i);
            if (Math.abs(pos - f) > 1 || pos >= e.getCount()) {
                e.destroyItem(this, pos, pages.valueAt(i));
                pages.removeAt(i);
            }
        }
        // The library brackets this with the adapter's startUpdate, setPrimaryItem and
        // finishUpdate calls, which are not made here.
        for (int pos = Math.max(0, f - 1); pos <= Math.min(f + 1, e.getCount() - 1); pos++) {
            if (pages.indexOfKey(pos) < 0) {
                pages.put(pos, e.instantiateItem(this, pos));
                requestLayout();
            }
        }
    }

    private int positionOf(View child) {
        for (int i = 0; i < pages.size(); i++) {
            if (e.isViewFromObject(child, pages.valueAt(i))) {
                return pages.keyAt(i);
            }
        }
        return -1;
    }

    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            for (OnPageChangeListener l : all()) {
                l.onPageScrollStateChanged(state);
            }
        }
    }

    private void pageScrolled() {
        int width = pageWidth();
        if (width <= 0) {
            return;
        }
        int pos = getScrollX() / width;
        float offset = (getScrollX() - pos * width) / (float) width;
        for (OnPageChangeListener l : all()) {
            l.onPageScrolled(offset, pos);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            pageScrolled();
            postInvalidateOnAnimation();
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean page = e != null && positionOf(child) >= 0;
            child.measure(w, page ? h : getChildMeasureSpec(h, 0, child.getLayoutParams().height));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int pos = e != null ? positionOf(child) : -1;
            if (e != null && pos < 0) {
                continue;
            }
            int left = getPaddingLeft() + (pos >= 0 ? pos * pageWidth() : getScrollX());
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        if (scrollState == SCROLL_STATE_IDLE) {
            scrollTo(f * pageWidth(), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only horizontal travel is checked; the library also drops the gesture on larger vertical
        // movement and lets horizontally scrollable children take it.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scrollState != SCROLL_STATE_DRAGGING
                && Math.abs(event.getX() - downX) > touchSlop) {
            startDrag(event);
        }
        return scrollState == SCROLL_STATE_DRAGGING;
    }

    private void startDrag(MotionEvent event) {
        lastX = event.getX();
        scroller.forceFinished(true);
        setScrollState(SCROLL_STATE_DRAGGING);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (e == null || e.getCount() == 0) {
            return false;
        }
        if (velocity == null) {
            velocity = VelocityTracker.obtain();
        }
        velocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrollState != SCROLL_STATE_DRAGGING && Math.abs(event.getX() - downX) > touchSlop) {
                    startDrag(event);
                }
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    int max = (e.getCount() - 1) * pageWidth();
                    int x = (int) Math.max(0, Math.min(max, getScrollX() + lastX - event.getX()));
                    lastX = event.getX();
                    scrollTo(x, 0);
                    pageScrolled();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    velocity.computeCurrentVelocity(1000);
                    float v = velocity.getXVelocity();
                    int width = Math.max(pageWidth(), 1);
                    int pos = getScrollX() / width;
                    float offset = (getScrollX() - pos * width) / (float) width;
                    // A slow release rounds at half a page, so an offset of 0.55 moves on; the
                    // library stays on the starting page until about 0.6 of a page and also
                    // requires a minimum fling distance.
                    int target = Math.abs(v) > minFling ? (v < 0 ? pos + 1 : pos) : Math.round(pos + offset);
                    setScrollState(SCROLL_STATE_SETTLING);
                    setCurrentItem(target, true);
                }
                velocity.clear();
                break;
        }
        return true;
    }
}
