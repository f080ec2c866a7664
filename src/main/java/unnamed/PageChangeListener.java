package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Told when a pager scrolls and when it settles on a page.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
