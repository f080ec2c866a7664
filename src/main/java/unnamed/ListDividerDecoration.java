/*
 * Draws the theme's listDivider drawable along each visible RecyclerView child. Orientation is
 * fixed at 1, so g always takes the horizontal-divider branch, which draws under each child. The
 * other branch draws vertical dividers at each child's right edge.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListDividerDecoration extends androidx.recyclerview.widget.h {
    /**
     * A single-entry array, so index 0 of the styled attributes is listDivider.
     */
    public static final int[] ATTRS = {android.R.attr.listDivider};
    public Drawable divider;
    public final Rect bounds = new Rect();
    public final int orientation = 1;

    public ListDividerDecoration(Context context) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(ATTRS);
        // This may be null when the theme lacks the attribute, and g then draws nothing.
        this.divider = typedArrayObtainStyledAttributes.getDrawable(0);
        typedArrayObtainStyledAttributes.recycle();
    }

    @Override
    public final void g(Canvas canvas, RecyclerView recyclerView) {
        int i = 0;
        // Nothing is drawn without a layout manager or a divider.
        if (recyclerView.getLayoutManager() == null || this.divider == null) {
            return;
        }
        int i2 = this.orientation;
        Rect rect = this.bounds;
        if (i2 != 1) {
            canvas.save();
            int height = 0;
            int height2 = recyclerView.getHeight();
            // With clipToPadding on, the divider span shrinks to the padded area and the canvas is
            // clipped so dividers stay out of the padding.
            if (recyclerView.getClipToPadding()) {
                height = recyclerView.getPaddingTop();
                height2 = recyclerView.getHeight() - recyclerView.getPaddingBottom();
                canvas.clipRect(recyclerView.getPaddingLeft(), height, recyclerView.getWidth() - recyclerView.getPaddingRight(), height2);
            }
            int childCount = recyclerView.getChildCount();
            while (i < childCount) {
                View childAt = recyclerView.getChildAt(i);
                recyclerView.getLayoutManager().A(rect, childAt);
                int iRound = Math.round(childAt.getTranslationX()) + rect.right;
                this.divider.setBounds(iRound - this.divider.getIntrinsicWidth(), height, iRound, height2);
                this.divider.draw(canvas);
                i++;
            }
            canvas.restore();
            return;
        }
        // The save and restore pair undoes the clip once drawing is done.
        canvas.save();
        int left = 0;
        int width = recyclerView.getWidth();
        // The left and right limits default to the full width and shrink to the padding only when
        // clipping.
        if (recyclerView.getClipToPadding()) {
            left = recyclerView.getPaddingLeft();
            width = recyclerView.getWidth() - recyclerView.getPaddingRight();
            canvas.clipRect(left, recyclerView.getPaddingTop(), width, recyclerView.getHeight() - recyclerView.getPaddingBottom());
        }
        int childCount2 = recyclerView.getChildCount();
        while (i < childCount2) {
            View childAt2 = recyclerView.getChildAt(i);
            RecyclerView.V(rect, childAt2);
            // The divider line follows animating children. For example, with a bottom of 200,
            // translationY 3.4 and intrinsic height 2, the bounds run from top 201 to bottom 203.
            int iRound2 = Math.round(childAt2.getTranslationY()) + rect.bottom;
            this.divider.setBounds(left, iRound2 - this.divider.getIntrinsicHeight(), width, iRound2);
            this.divider.draw(canvas);
            i++;
        }
        canvas.restore();
    }
}
