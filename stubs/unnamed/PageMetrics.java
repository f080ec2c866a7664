// Stand-in for AndroidX RecyclerView's horizontal OrientationHelper (androidx.recyclerview:recyclerview) under its decompiled name.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class PageMetrics {
    public final RecyclerView.LayoutManager layoutManager;

    public PageMetrics(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public int getStartAfterPadding() {
        return this.layoutManager.K();
    }

    public int getTotalSpace() {
        RecyclerView.LayoutManager lm = this.layoutManager;
        return lm.b != null ? lm.b.getWidth() - lm.K() - lm.L() : 0;
    }
}
