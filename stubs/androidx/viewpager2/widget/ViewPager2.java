// Stand-in for AndroidX ViewPager2 (androidx.viewpager2:viewpager2).
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;

import java.util.ArrayList;

import unnamed.BaseScrollListener;
import unnamed.PagerCallback;

public final class ViewPager2 extends ViewGroup {
    public final RecyclerView j;
    public boolean r = true;
    private final ArrayList<PagerCallback> callbacks = new ArrayList<>();
    private int current;
    private boolean fakeDragging;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        j = new RecyclerView(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                return r && super.onInterceptTouchEvent(event);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return r && super.onTouchEvent(event);
            }
        };
        j.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false));
        j.m(new BaseScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                for (PagerCallback callback : new ArrayList<>(callbacks)) {
                    callback.onPageStateChanged(newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                View first = j.getChildCount() > 0 ? j.getChildAt(0) : null;
                if (first != null && first.getWidth() > 0) {
                    int offset = -first.getLeft();
                    for (PagerCallback callback : new ArrayList<>(callbacks)) {
                        callback.onPageScrolled(RecyclerView.R(first), offset / (float) first.getWidth(), offset);
                    }
                }
            }
        });
        addView(j, new LayoutParams(-1, -1));
    }

    private void settle() {
        View first = j.getChildCount() > 0 ? j.getChildAt(0) : null;
        if (first == null) {
            return;
        }
        boolean next = first.getRight() < first.getWidth() / 2;
        int dx = next ? first.getRight() : first.getLeft();
        if (dx != 0) {
            j.t0(dx, 0, false);
        } else {
            select(RecyclerView.R(first) + (next ? 1 : 0));
        }
    }

    private void select(int item) {
        if (item != current && item >= 0) {
            current = item;
            for (PagerCallback callback : new ArrayList<>(callbacks)) {
                callback.onPageSelected(item);
            }
        }
    }

    public void setAdapter(g adapter) {
        j.setAdapter(adapter);
        current = 0;
    }

    public g getAdapter() {
        return j.getAdapter();
    }

    public int getCurrentItem() {
        return current;
    }

    public void i(int item, boolean smoothScroll) {
        h(item, smoothScroll);
    }

    public void h(int item, boolean smoothScroll) {
        g adapter = j.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        j.r0(target);
        select(target);
    }

    public int getScrollState() {
        return j.getScrollState();
    }

    /**
     * Ignored here; the library keeps that many pages laid out on each side and throws
     * IllegalArgumentException for values below 1 other than OFFSCREEN_PAGE_LIMIT_DEFAULT.
     */
    public void setOffscreenPageLimit(int limit) {
    }

    public boolean isUserInputEnabled() {
        return r;
    }

    public void setUserInputEnabled(boolean enabled) {
        r = enabled;
    }

    public void f(PagerCallback callback) {
        callbacks.add(callback);
    }

    public boolean a() {
        fakeDragging = true;
        return true;
    }

    public boolean e() {
        return fakeDragging;
    }

    public boolean c(float offsetPx) {
        j.scrollBy((int) -offsetPx, 0);
        return fakeDragging;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChild(j, widthSpec, heightSpec);
        setMeasuredDimension(resolveSize(j.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(j.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        j.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
    }
}
