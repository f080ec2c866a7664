// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

import unnamed.GridSpanCalculator;

public class GridLayoutManager extends LinearLayoutManager {
    public int F;
    public GridSpanCalculator K = new GridSpanCalculator() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public GridLayoutManager(int spanCount) {
        this(spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount) {
        this(spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        this(spanCount, orientation, reverseLayout);
    }

    public GridLayoutManager(int spanCount, int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
        y1(spanCount);
    }

    public void y1(int spanCount) {
        // A count below 1 becomes 1 here; the library throws IllegalArgumentException instead.
        F = Math.max(spanCount, 1);
        if (b != null) {
            b.requestLayout();
        }
    }

    @Override
    int spans() {
        return F;
    }

    @Override
    int spanSize(int position) {
        return K.getSpanSize(position);
    }

    @Override
    RecyclerView.LayoutParams params(ViewGroup.LayoutParams source) {
        return new LayoutParams(source);
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
