/*
 * Abstract contract for a grid layout: a subclass has its span count fixed at construction and
 * supplies row and column counts, start and end anchors, span sizes, a per-item ratio from layout
 * params, and the code that measures and places children. It also creates, interpolates and maps
 * RectF values, filling a given output rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GridLayoutStrategy {
    public final int spanCount;

    public GridLayoutStrategy(int spanCount) {
        this.spanCount = spanCount;
    }

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public abstract int getStartAnchor();

    public abstract int getEndAnchor();

    public abstract int getSpanSize();

    public abstract int getMaxSpan();

    public abstract float getItemRatio(RecyclerView.LayoutParams params);

    public abstract void measureChild(
            View child,
            Rect rect,
            float widthRatio,
            float heightRatio
    );

    public abstract void layoutChild(View child, int index, int orientation);

    public abstract RectF createRect(float left, float top, float right, float bottom);

    public abstract void interpolateRects(
            RectF from,
            RectF to,
            RectF output
    );

    public abstract void mapRects(
            RectF input,
            RectF other,
            RectF output
    );
}
