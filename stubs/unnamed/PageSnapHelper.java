// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview), PagerSnapHelper under a plain name.
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k;

public class PageSnapHelper extends BaseScrollListener {
    public RecyclerView recyclerView;

    /**
     * Adds only a scroll listener, while PagerSnapHelper also installs a fling listener.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(this);
        }
    }

    public void attach(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != 0) {
            return;
        }
        View snap = findSnapView(recyclerView.getLayoutManager());
        if (snap == null) {
            return;
        }
        boolean horizontal = recyclerView.getLayoutManager().e();
        int offset = horizontal
                ? (snap.getLeft() + snap.getRight()) / 2 - recyclerView.getWidth() / 2
                : (snap.getTop() + snap.getBottom()) / 2 - recyclerView.getHeight() / 2;
        if (offset != 0) {
            // Jumps at once with scrollBy, where RecyclerView's snap helpers use smoothScrollBy.
            recyclerView.scrollBy(horizontal ? offset : 0, horizontal ? 0 : offset);
        }
    }

    /**
     * The child whose centre lies closest to the centre of the list.
     */
    public View findSnapView(k layoutManager) {
        RecyclerView list = this.recyclerView;
        if (layoutManager == null || list == null) {
            return null;
        }
        boolean horizontal = layoutManager.e();
        // Takes half the list's full size as the centre and ignores padding, which PagerSnapHelper
        // subtracts.
        int center = horizontal ? list.getWidth() / 2 : list.getHeight() / 2;
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            int childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
            int distance = Math.abs(childCenter - center);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    public View f(k layoutManager) {
        return findSnapView(layoutManager);
    }
}
