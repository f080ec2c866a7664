/*
 * Stacks navigation item views top to bottom at full width. Each child's height spec is the
 * smaller of itemMinimumHeight, or the width spec size while that is -1, and an equal share of the
 * height. In shifting mode only the selected item gets that spec and the others reuse its measured
 * height. The menu takes its width spec size and the children's summed height, resolved against
 * the height spec.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public final class VerticalNavMenuView extends NavMenuView
{

    public final FrameLayout.LayoutParams menuLayoutParams;
    public int itemMinimumHeight;

    public VerticalNavMenuView(Context context)
    {
        super(context);
        // -1 means unset; measuring then falls back to the width spec size.
        itemMinimumHeight = -1;
        menuLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        menuLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        setLayoutParams(menuLayoutParams);
        setItemActiveIndicatorResizeable(true);
    }

    public final int measureOtherChildren(int i, int j, int k, View view)
    {
        int l;
        if(view == null)
        {
            int i1 = itemMinimumHeight;
            if(i1 != -1)
                l = i1;
            else
                l = MeasureSpec.getSize(i);
            // Example: height 600, 4 items, width 300, no minimum set: min(300, 600 / 4) = 150;
            // max(1, k) guards against zero items.
            int j1 = MeasureSpec.makeMeasureSpec(Math.min(l, j / Math.max(1, k)), MeasureSpec.UNSPECIFIED);
            l = j1;
        } else
        {
            l = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.UNSPECIFIED);
        }
        int k1 = getChildCount();
        int i2 = 0;
        for(int j2 = 0; j2 < k1; j2++)
        {
            View view1 = getChildAt(j2);
            // The excluded view was already measured by onMeasure, so it is neither measured again
            // nor counted.
            if(view1 == view)
                continue;
            int k2;
            if(view1.getVisibility() != View.GONE)
            {
                view1.measure(i, l);
                k2 = view1.getMeasuredHeight();
            } else
            {
                k2 = 0;
            }
            i2 += k2;
        }

        return i2;
    }

    @Override
    public final NavItemView createItemView(Context context)
    {
        return new VerticalNavItemView(context);
    }

    public int getItemMinimumHeight()
    {
        return itemMinimumHeight;
    }

    public int getMenuGravity()
    {
        return menuLayoutParams.gravity;
    }

    public final void onLayout(boolean changed, int i, int j, int k, int l)
    {
        int i1 = getChildCount();
        int j1 = k - i;
        int k1 = 0;
        // Each visible child spans the full width and its measured height, starting where the
        // previous one ended: heights 150 and 150 give 0–150 and 150–300.
        for(int l1 = 0; l1 < i1; l1++)
        {
            View view = getChildAt(l1);
            if(view.getVisibility() != View.GONE)
            {
                int i2 = k1 + view.getMeasuredHeight();
                view.layout(0, k1, j1, i2);
                k1 = i2;
            }
        }

    }

    public final void onMeasure(int i, int j)
    {
        int k = MeasureSpec.getSize(j);
        int l = getMenu().l().size();
        int i1;
        // With one item or none, or outside shifting mode, every child gets the same equal-share
        // spec.
        if(l <= 1 || !NavMenuView.isShiftingMode(getLabelVisibilityMode(), l))
        {
            i1 = measureOtherChildren(i, k, l, null);
        } else
        {
            View view = getChildAt(getSelectedItemPosition());
            int k1;
            // If the selected position has no child, nothing is measured first and the other
            // children get the equal-share spec.
            if(view != null)
            {
                int j1 = k / Math.max(1, l);
                int l1 = itemMinimumHeight;
                int i2;
                if(l1 != -1)
                    i2 = l1;
                else
                    i2 = MeasureSpec.getSize(i);
                int j2 = MeasureSpec.makeMeasureSpec(Math.min(i2, j1), MeasureSpec.UNSPECIFIED);
                if(view.getVisibility() != View.GONE)
                {
                    view.measure(i, j2);
                    k1 = view.getMeasuredHeight();
                } else
                {
                    k1 = 0;
                }
                k -= k1;
                l--;
            } else
            {
                k1 = 0;
            }
            i1 = measureOtherChildren(i, k, l, view) + k1;
        }
        setMeasuredDimension(MeasureSpec.getSize(i), resolveSizeAndState(i1, j, 0));
    }

    public void setItemMinimumHeight(int i)
    {
        // Only a real change triggers requestLayout, so setting the same value again costs
        // nothing.
        if(itemMinimumHeight != i)
        {
            itemMinimumHeight = i;
            requestLayout();
        }
    }

    public void setMenuGravity(int i)
    {
        if(menuLayoutParams.gravity != i)
        {
            // setLayoutParams is called again so the parent lays the menu out with the new
            // gravity.
            menuLayoutParams.gravity = i;
            setLayoutParams(menuLayoutParams);
        }
    }
}
