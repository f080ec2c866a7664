/*
 * Vertical action menu: a main floating button at the bottom center, with the other children
 * stacked above it. After inflation the main button moves to the end of the child list and every
 * other child is hidden. a() hides them again, animating floating buttons, and drops pending
 * handler work. Measuring sums each child's height plus spacing.
 */
package com.material.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ClickDispatcher2;
import unnamed.FloatingMenuParams;

public class FloatingActionMenu extends ViewGroup {
    public FloatingMenuParams a;
    public final Handler b = new Handler(Looper.getMainLooper());
    public int c = 300;
    public int d = 50;
    public boolean i;
    /**
     * Main button, created here with the add icon and a click handler; onFinishInflate moves it to
     * the last child index.
     */
    public FloatingActionButton j;
    public int k;
    public int spacing;

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.spacing = (int) (12 * context.getResources().getDisplayMetrics().density);
        this.j = new FloatingActionButton(context, null);
        this.j.setImageResource(android.R.drawable.ic_input_add);
        this.j.setOnClickListener(new ClickDispatcher2(9, this));
        addView(this.j);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bringChildToFront(this.j);
        // Children counted at inflation; a() walks only these first k, so children added later are
        // not hidden by it.
        this.k = getChildCount();
        for (int index = 0; index < this.k; index++) {
            View child = getChildAt(index);
            if (child != this.j) {
                child.setVisibility(INVISIBLE);
            }
        }
    }

    public void a() {
        // Does nothing unless i is set, and clears it before hiding.
        if (!this.i) {
            return;
        }
        this.i = false;
        // Clearing every queued callback and message on b stops work already posted there from
        // running after the collapse.
        this.b.removeCallbacksAndMessages(null);
        for (int index = 0; index < this.k; index++) {
            View child = getChildAt(index);
            if (child == this.j) {
                continue;
            }
            if (child instanceof FloatingActionButton) {
                ((FloatingActionButton) child).hide();
            } else {
                child.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            // Each child adds its height plus one spacing: three 56 px children with 36 px spacing
            // give 276 px.
            height += child.getMeasuredHeight() + this.spacing;
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int bottom) {
        int y = bottom - t;
        int width = r - l;
        y -= this.j.getMeasuredHeight();
        this.j.layout((width - this.j.getMeasuredWidth()) / 2, y, (width + this.j.getMeasuredWidth()) / 2, y + this.j.getMeasuredHeight());
        // Walks down from the last index, so the child just before the main button sits right
        // above it. With the numbers above, the main button tops at 220, the next child at 128,
        // the next at 36.
        for (int index = getChildCount() - 1; index >= 0; index--) {
            View child = getChildAt(index);
            if (child == this.j) {
                continue;
            }
            y -= this.spacing + child.getMeasuredHeight();
            child.layout((width - child.getMeasuredWidth()) / 2, y, (width + child.getMeasuredWidth()) / 2, y + child.getMeasuredHeight());
        }
    }
}
