// Stand-in for AndroidX DrawerLayout (androidx.drawerlayout:drawerlayout).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out content at full size and places each drawer by its onScreen fraction, but there is no
 * touch dragging, edge swiping, lock mode or listener as in AndroidX DrawerLayout; drawers only
 * move when code changes onScreen and requests layout.
 */
public class DrawerLayout extends ViewGroup {
    public boolean q;
    private int scrimColor = 0x99000000;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static boolean i(View child) {
        int gravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, child.getLayoutDirection());
        return (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) != 0;
    }

    public final View d(int gravity) {
        int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            int childGravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection());
            if ((childGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == absolute) {
                return child;
            }
        }
        return null;
    }

    public final int f(View drawer) {
        return 0;
    }

    public final void b(View drawer, boolean animate) {
        LayoutParams lp = (LayoutParams) drawer.getLayoutParams();
        lp.onScreen = 0.0f;
        lp.c = false;
        requestLayout();
        invalidate();
    }

    public void setScrimColor(int color) {
        scrimColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int heightSpec = MeasureSpec.makeMeasureSpec(height - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY);
            if (i(child)) {
                child.measure(getChildMeasureSpec(widthMeasureSpec, lp.leftMargin + lp.rightMargin, lp.width), heightSpec);
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY), heightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int left = lp.leftMargin;
            if (i(child)) {
                int shown = (int) (childWidth * lp.onScreen);
                // Every child is placed at its top margin, so a vertical layout_gravity such as
                // bottom or center_vertical is ignored here, whereas AndroidX honours it for
                // drawers.
                boolean leftEdge = (Gravity.getAbsoluteGravity(lp.gravity, getLayoutDirection()) & Gravity.LEFT) == Gravity.LEFT;
                left = leftEdge ? shown - childWidth : width - shown;
                child.setVisibility(lp.onScreen > 0.0f ? VISIBLE : INVISIBLE);
            }
            child.layout(left, lp.topMargin, left + childWidth, lp.topMargin + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        // Unlike AndroidX, this draws no drawer shadow and does not clip the scrim to the part the
        // drawers leave open; drawColor tints the whole canvas, e.g. scrim 0x99000000 with a
        // drawer half open gives alpha 0x4C.
        if (!i(child)) {
            float opacity = 0.0f;
            for (int n = 0; n < getChildCount(); n++) {
                View drawer = getChildAt(n);
                if (i(drawer)) {
                    opacity = Math.max(opacity, ((LayoutParams) drawer.getLayoutParams()).onScreen);
                }
            }
            if (opacity > 0.0f) {
                int alpha = (int) (((scrimColor >>> 24) & 0xff) * opacity);
                canvas.drawColor(alpha << 24 | (scrimColor & 0xffffff));
            }
        }
        return result;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Always uses the plain-source constructor, so margins and gravity from a
        // MarginLayoutParams or DrawerLayout.LayoutParams are dropped, while AndroidX copies them.
        return new LayoutParams(p);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;
        public float onScreen;
        public boolean c;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.layout_gravity});
            gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
