/*
 * Adds a divider strip below RecyclerView items. getItemOffsets reserves space under every item,
 * including the last, and the drawing pass fills that space for all the others. Both methods
 * compute the same height, so the strip fits the gap exactly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a 1 dp line under every item except the last, in the constructor's color, or the drawable
 * given to setDrawable at its own height.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Paint dividerPaint;
    public Drawable drawable;

    public DividerDecoration(int i) {
        dividerPaint = new Paint();
        dividerPaint.setColor(i);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setDither(true);
    }

    public DividerDecoration(Context context) {
        // The context is not used, and the paint gets color value 0.
        this(0);
    }

    public final void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerState state) {
        // The 1 dp value is truncated to whole pixels, so at density 2.75 the gap is 2 px.
        outRect.set(0, 0, 0, drawable != null ? drawable.getIntrinsicHeight() : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, recyclerView.getResources().getDisplayMetrics()));
    }

    @Override
    public final void h(Canvas canvas, RecyclerView recyclerView) {
        int height = drawable != null ? drawable.getIntrinsicHeight() : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, recyclerView.getResources().getDisplayMetrics());
        RecyclerView.LayoutManager layoutManagerL = recyclerView.getLayoutManager();
        int size = layoutManagerL.w();
        Rect rect = new Rect();

// Stops before the last index, so the gap reserved under the final item stays empty.
for (int i = 0; i < size - 1; i += 1) {
            View child = layoutManagerL.v(i);
            ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + marginLayoutParams.bottomMargin;
            // The strip spans the child's content width: left and right both move inward by margin
            // plus padding, and its top sits at the child's bottom plus bottom margin.
            int paddingLeft = child.getLeft() + marginLayoutParams.leftMargin + child.getPaddingLeft();
            int paddingRight = (child.getRight() - child.getPaddingRight()) - marginLayoutParams.rightMargin;
            rect.set(paddingLeft, bottom, paddingRight, bottom + height);
            // A set drawable takes the place of the paint. The single Rect is reused for every
            // item.
            if (drawable != null) {
                drawable.setBounds(rect);
                drawable.draw(canvas);
                continue;
            }
            Paint paint = this.dividerPaint;
            canvas.drawRect(rect, paint);
        }
    }
}
