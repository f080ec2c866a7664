// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.RecyclerState;

public class StaggeredGridLayoutManager extends k {
    public StaggeredGridLayoutManager() {
    }

    public StaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    @Override
    int spans() {
        // Fixed at 2; the library takes the span count from its constructor or XML attributes.
        return 2;
    }

    public void i1() {
    }

    public void a1(l recycler, RecyclerState state, boolean shouldCheckForGaps) {
        fill(recycler);
    }

    public int h1(int delta, RecyclerState state, l recycler) {
        return scrollBy(delta, recycler);
    }
}
