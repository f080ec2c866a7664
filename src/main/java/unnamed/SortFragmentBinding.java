/*
 * View binding for a sort screen, holding only its view pager.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class SortFragmentBinding {
    public final ViewPager viewPager;

    public SortFragmentBinding(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
