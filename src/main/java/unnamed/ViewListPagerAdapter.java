/*
 * ViewPager adapter over a list of page views added with addView. instantiateItem attaches the
 * view at a position and returns that same view as the page key, and destroyItem detaches it.
 * isViewFromObject matches by identity. Titles come from a parallel list, and positions past its
 * end get null.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public final class ViewListPagerAdapter extends BasePagerAdapter {
    public final ArrayList views = new ArrayList<>();
    public final ArrayList titles = new ArrayList<>();

    public final void addView(View pageView) {
        views.add(pageView);
    }

    @Override
    public final void destroyItem(ViewPager container, int position, Object object) {
        // Only detaches the view; it stays in views, so the page can be attached again later.
        container.removeView((View) views.get(position));
    }

    @Override
    public final int getCount() {
        return views.size();
    }

    public final CharSequence getPageTitle(int position) {
        // The titles list may be shorter than views, so out-of-range positions return null instead
        // of throwing.
        if (titles.size() > position) {
            return (CharSequence) titles.get(position);
        }
        return null;
    }

    @Override
    public final Object instantiateItem(ViewPager container, int position) {
        container.addView((View) views.get(position));
        // Returning the attached view itself is what lets the identity check in isViewFromObject
        // match it.
        return views.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
