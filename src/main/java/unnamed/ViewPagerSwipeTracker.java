/*
 * Keeps the ViewPager2, its RecyclerView and a SwipeCallback as fixed references, plus mutable
 * per-gesture fields. Those fields are the pointer id, down time, drag offset, scroll state and a
 * velocity tracker, and they start at 0 or null.
 */
package unnamed;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSwipeTracker {
    public int activePointerId;
    public final SwipeCallback callback;
    public long downTime;
    public float dragOffset;
    public final RecyclerView recyclerView;
    public int scrollState;
    public final ViewPager2 viewPager;
    public VelocityTracker velocityTracker;

    public ViewPagerSwipeTracker(ViewPager2 viewPager, SwipeCallback callback, RecyclerView recyclerView) {
        this.viewPager = viewPager;
        this.callback = callback;
        this.recyclerView = recyclerView;
    }
}
