// Stand-in for AndroidX RecyclerView's PagerSnapHelper (androidx.recyclerview:recyclerview).
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SnapHelperCompat {
    public RecyclerView recyclerView;

    /**
     * This only stores the view. In the library, attaching also adds scroll and fling listeners
     * and snaps right away, and snapping uses smoothScrollBy where snap() here jumps with
     * scrollBy.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public View findSnapView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return null;
        }
        int center = recyclerView.getWidth() / 2;
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    public void snap() {
        View view = findSnapView();
        if (view != null) {
            int dx = (view.getLeft() + view.getRight()) / 2 - this.recyclerView.getWidth() / 2;
            if (dx != 0) {
                this.recyclerView.scrollBy(dx, 0);
            }
        }
    }
}
