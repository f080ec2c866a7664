package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Follows a tabbed pager: told of page changes and of the tab picked.
 */
public interface PageListener extends ViewPager.OnPageChangeListener {
    void onTabSelected(int tab);

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
