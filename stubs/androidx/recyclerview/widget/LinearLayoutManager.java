// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import unnamed.ScrollVectorSource;

public class LinearLayoutManager extends k implements ScrollVectorSource {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public int p;

    public LinearLayoutManager() {
        this(VERTICAL, false);
    }

    public LinearLayoutManager(Context context) {
        this(VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        // reverseLayout is ignored; the library lays items out from the end when it is true.
        p = orientation;
    }

    @Override
    boolean horizontal() {
        return p == HORIZONTAL;
    }

    public int V0() {
        for (int i = 0; i < w(); i++) {
            View child = v(i);
            if (horizontal() ? child.getRight() > K() : child.getBottom() > M()) {
                return N(child);
            }
        }
        return -1;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // No children gives 1 here; the library returns null.
        float direction = w() == 0 || targetPosition >= N(v(0)) ? 1 : -1;
        return horizontal() ? new PointF(direction, 0) : new PointF(0, direction);
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        scrollTo(position, offset);
    }
}
