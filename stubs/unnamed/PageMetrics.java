// Stand-in for AndroidX RecyclerView's horizontal OrientationHelper (androidx.recyclerview:recyclerview) under its decompiled name.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PageMetrics {
    public final RecyclerView.LayoutManager layoutManager;

    public PageMetrics(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public int getStartAfterPadding() {
        return this.layoutManager.K();
    }

    public int getDecoratedStart(View view) {
        // Starts from the view's own left edge, leaving out the item decoration insets that
        // RecyclerView's OrientationHelper counts.
        return view.getLeft() - ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin;
    }

    public int getDecoratedMeasurement(View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    public int getTotalSpace() {
        RecyclerView.LayoutManager lm = this.layoutManager;
        return lm.b != null ? lm.b.getWidth() - lm.K() - lm.L() : 0;
    }
}
