// Stand-in for AndroidX ConstraintLayout (androidx.constraintlayout:constraintlayout).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.state = 0;
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        // Wrap-content size is the largest single child plus its margins and the padding; AndroidX
        // measures from the solved constraints, so children placed side by side can need more room
        // than this gives.
        int width = resolveSize(Math.max(maxWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(maxHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec);
        for (int i = 0; i < count; i++) {
            solve(getChildAt(i), width, height);
        }
        setMeasuredDimension(width, height);
    }

    private void solve(View child, int width, int height) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        // A sibling reached again while still in state 1 closes a cycle, and its frame then holds
        // the last pass's values, all zero at first; AndroidX ConstraintLayout solves all
        // constraints together instead.
        if (lp.state != 0) {
            return;
        }
        lp.state = 1;
        boolean gone = child.getVisibility() == GONE;
        // Left anchors win over start anchors and start always means left, whatever the layout
        // direction; AndroidX resolves start and end by layout direction and mirrors them in
        // right-to-left layouts.
        int left = edge(first(lp.leftToLeft, lp.startToStart, lp.t), true, false, getPaddingLeft(), width, height);
        if (left == Integer.MIN_VALUE) {
            left = edge(first(lp.leftToRight, lp.startToEnd, LayoutParams.UNSET), true, true, width - getPaddingRight(), width, height);
        }
        int right = edge(first(lp.rightToRight, lp.endToEnd, lp.v), true, true, width - getPaddingRight(), width, height);
        if (right == Integer.MIN_VALUE) {
            right = edge(first(lp.rightToLeft, lp.endToStart, LayoutParams.UNSET), true, false, getPaddingLeft(), width, height);
        }
        int top = edge(first(lp.topToTop, lp.i, LayoutParams.UNSET), false, false, getPaddingTop(), width, height);
        if (top == Integer.MIN_VALUE) {
            top = edge(lp.topToBottom, false, true, height - getPaddingBottom(), width, height);
        }
        int bottom = edge(first(lp.bottomToBottom, lp.l, LayoutParams.UNSET), false, true, height - getPaddingBottom(), width, height);
        if (bottom == Integer.MIN_VALUE) {
            bottom = edge(lp.bottomToTop, false, false, getPaddingTop(), width, height);
        }
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        int childWidth = size(lp.width, lp.widthPercent, innerWidth, left, right, lp.leftMargin + lp.rightMargin, child.getMeasuredWidth());
        int childHeight = size(lp.height, lp.heightPercent, innerHeight, top, bottom, lp.topMargin + lp.bottomMargin, child.getMeasuredHeight());
        float ratio = ratio(lp.dimensionRatio);
        if (ratio > 0.0f) {
            char side = lp.dimensionRatio.indexOf(',') > 0 ? Character.toUpperCase(lp.dimensionRatio.charAt(0)) : ' ';
            if (lp.width == 0 && (side == 'W' || (side != 'H' && lp.height != 0))) {
                childWidth = (int) (side == 'W' ? childHeight / ratio : childHeight * ratio);
            } else if (lp.height == 0) {
                childHeight = (int) (childWidth / ratio);
            }
        }
        if (gone) {
            childWidth = 0;
            childHeight = 0;
        } else if (childWidth != child.getMeasuredWidth() || childHeight != child.getMeasuredHeight()) {
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
        // Each axis is placed from its own two anchors, margins and bias alone; chains,
        // guidelines, barriers and gone margins are not handled here as they are in AndroidX.
        int x = place(left, right, lp.leftMargin, lp.rightMargin, childWidth, lp.horizontalBias, getPaddingLeft());
        int y = place(top, bottom, lp.topMargin, lp.bottomMargin, childHeight, lp.verticalBias, getPaddingTop());
        lp.frame.set(x, y, x + childWidth, y + childHeight);
        lp.state = 2;
    }

    private static int first(int a, int b, int c) {
        return a != LayoutParams.UNSET ? a : b != LayoutParams.UNSET ? b : c;
    }

    private int edge(int id, boolean horizontal, boolean far, int parentEdge, int width, int height) {
        if (id == LayoutParams.UNSET) {
            return Integer.MIN_VALUE;
        }
        if (id == LayoutParams.PARENT_ID) {
            return parentEdge;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View sibling = getChildAt(i);
            if (sibling.getId() == id) {
                solve(sibling, width, height);
                Rect frame = ((LayoutParams) sibling.getLayoutParams()).frame;
                return horizontal ? (far ? frame.right : frame.left) : (far ? frame.bottom : frame.top);
            }
        }
        return Integer.MIN_VALUE;
    }

    private static int size(int spec, float percent, int inner, int start, int end, int margins, int measured) {
        if (spec == LayoutParams.MATCH_PARENT) {
            return Math.max(0, inner - margins);
        }
        if (spec != 0) {
            return measured;
        }
        if (percent > 0.0f) {
            return (int) (inner * percent);
        }
        if (start != Integer.MIN_VALUE && end != Integer.MIN_VALUE) {
            return Math.max(0, end - start - margins);
        }
        return measured;
    }

    private static float ratio(String dimensionRatio) {
        if (dimensionRatio == null) {
            return 0.0f;
        }
        String value = dimensionRatio.substring(dimensionRatio.indexOf(',') + 1);
        int colon = value.indexOf(':');
        try {
            if (colon < 0) {
                return Float.parseFloat(value);
            }
            float h = Float.parseFloat(value.substring(colon + 1));
            return h > 0.0f ? Float.parseFloat(value.substring(0, colon)) / h : 0.0f;
        } catch (NumberFormatException e) {
            return 0.0f;
        }
    }

    private static int place(int start, int end, int startMargin, int endMargin, int size, float bias, int padding) {
        if (start != Integer.MIN_VALUE && end != Integer.MIN_VALUE) {
            int from = start + startMargin;
            return from + (int) ((end - endMargin - from - size) * bias);
        }
        if (start != Integer.MIN_VALUE) {
            return start + startMargin;
        }
        if (end != Integer.MIN_VALUE) {
            return end - endMargin - size;
        }
        return padding + startMargin;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                Rect frame = ((LayoutParams) child.getLayoutParams()).frame;
                child.layout(frame.left, frame.top, frame.right, frame.bottom);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public static final int UNSET = -1;
        public static final int PARENT_ID = 0;
        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int startToStart = UNSET;
        public int startToEnd = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public int i = UNSET;
        public int l = UNSET;
        public int t = UNSET;
        public int v = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public float widthPercent;
        public float heightPercent;
        public String dimensionRatio;
        final Rect frame = new Rect();
        int state;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) source;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
                setMarginStart(margins.getMarginStart());
                setMarginEnd(margins.getMarginEnd());
            }
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int n = 0; n < attrs.getAttributeCount(); n++) {
                String name = attrs.getAttributeName(n);
                if (!name.startsWith("layout_constraint")) {
                    continue;
                }
                int anchor = attrs.getAttributeResourceValue(n, PARENT_ID);
                switch (name.substring(17)) {
                    case "Left_toLeftOf": leftToLeft = anchor; break;
                    case "Left_toRightOf": leftToRight = anchor; break;
                    case "Right_toLeftOf": rightToLeft = anchor; break;
                    case "Right_toRightOf": rightToRight = anchor; break;
                    case "Top_toTopOf": topToTop = anchor; break;
                    case "Top_toBottomOf": topToBottom = anchor; break;
                    case "Bottom_toTopOf": bottomToTop = anchor; break;
                    case "Bottom_toBottomOf": bottomToBottom = anchor; break;
                    case "Start_toStartOf": startToStart = anchor; break;
                    case "Start_toEndOf": startToEnd = anchor; break;
                    case "End_toStartOf": endToStart = anchor; break;
                    case "End_toEndOf": endToEnd = anchor; break;
                    case "Horizontal_bias": horizontalBias = attrs.getAttributeFloatValue(n, 0.5f); break;
                    case "Vertical_bias": verticalBias = attrs.getAttributeFloatValue(n, 0.5f); break;
                    case "Width_percent": widthPercent = attrs.getAttributeFloatValue(n, 0.0f); break;
                    case "Height_percent": heightPercent = attrs.getAttributeFloatValue(n, 0.0f); break;
                    case "DimensionRatio": dimensionRatio = attrs.getAttributeValue(n); break;
                    // Other constraint attributes, such as chain style, circle positioning or
                    // minimum and maximum sizes, are ignored here, though AndroidX reads them.
                    default: break;
                }
            }
        }
    }
}
