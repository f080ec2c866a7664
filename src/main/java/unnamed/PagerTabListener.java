package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Links a tab strip to a pager: selecting a tab shows the page at the same position.
 */
public final class PagerTabListener implements TabSelectionListener {
    public final ViewPager2 pager;

    public PagerTabListener(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public final void onTabSelected(int position) {
        this.pager.i(position, true);
    }

    @Override
    public final void onTabReselected(int position) {
    }

    @Override
    public final void onOffsetChanged(float offset, int position) {
    }
}
