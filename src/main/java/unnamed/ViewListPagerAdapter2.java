/*
 * Pager adapter over a list of prebuilt views, where each page is the view at its position. A
 * page's view is added to the pager when it is instantiated and removed when it is destroyed. A
 * page object matches a view only when they are the same instance.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public final class ViewListPagerAdapter2 extends BasePagerAdapter {
    /**
     * The constructor stores the caller's list itself, so later changes to that list change
     * getCount and the views that positions index.
     */
    public final ArrayList views;

    public ViewListPagerAdapter2(ArrayList views) {
        new ArrayList();
        this.views = views;
    }

    @Override
    public final void destroyItem(ViewPager viewPager, int position, Object object) {
        viewPager.removeView((View)views.get(position));
    }

    @Override
    public final int getCount() {
        return views.size();
    }

    @Override
    public final Object instantiateItem(ViewPager viewPager, int position) {
        List views = this.views;
        // Each view must have no parent before this call, or addView throws; the view is also
        // returned as the page object so isViewFromObject matches it.
        viewPager.addView((View)views.get(position));
        return views.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }
}
