/*
 * Wraps a single child and aligns it to the top, or otherwise to the bottom, of its own height.
 * The width always follows the parent's spec. An unconstrained height comes from a positive layout
 * height, or else from the child's measured height.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class DragSortItemView extends ViewGroup {
    public int gravity = Gravity.TOP;

    public DragSortItemView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        int height = child.getMeasuredHeight();
        if (this.gravity == Gravity.TOP) {
            // With a 200-pixel height and a 120-pixel child, top gravity lays the child over 0–120
            // and any other gravity over 80–200.
            child.layout(0, 0, getMeasuredWidth(), height);
        } else {
            child.layout(0, getMeasuredHeight() - height, getMeasuredWidth(), getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        View child = getChildAt(0);
        if (child == null) {
            setMeasuredDimension(width, 0);
            return;
        }
        if (child.isLayoutRequested()) {
            // The child is measured again only after it requested a layout, and with an
            // unspecified height, so it reports its natural height.
            measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            ViewGroup.LayoutParams params = getLayoutParams();
            // A value > 0 leaves out MATCH_PARENT (-1) and WRAP_CONTENT (-2), which fall back to
            // the child's height.
            height = params != null && params.height > 0 ? params.height : child.getMeasuredHeight();
        }
        setMeasuredDimension(width, height);
    }
}
