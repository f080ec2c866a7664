package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A row of tabs over a pager. Each tab added brings one page, the view with the id in pageIds,
 * and the app chosen for it in selections; a tab click shows its page and a page change selects
 * its tab.
 */
public final class PageSwitcher {
    public final Context context;
    public final ViewGroup tabContainer;
    public final ViewPager pager;
    public final ArrayList pageIds = new ArrayList();
    public final ArrayList selections = new ArrayList();
    public final HashMap tabPositions = new HashMap();
    public final HashMap pageMap = this.tabPositions;
    public final View.OnClickListener tabClickListener = new ClickDispatcher2(22, this);
    public final Pages pagerAdapter = new Pages();

    public PageSwitcher(Activity context, ViewGroup tabContainer, ViewPager pager) {
        this.context = context;
        this.tabContainer = tabContainer;
        this.pager = pager;
        pager.addOnPageChangeListener(new PageChangeHandler(0) {
            @Override
            public void onPageChanged(int page) {
                for (Object entry : tabPositions.entrySet()) {
                    Map.Entry tab = (Map.Entry) entry;
                    ((View) tab.getKey()).setSelected(((Integer) tab.getValue()).intValue() == page);
                }
            }
        });
    }

    /**
     * The pages, found by id in the activity and moved into the pager when first shown.
     */
    public final class Pages extends BasePagerAdapter {
        @Override
        public int getCount() {
            return pageIds.size();
        }

        @Override
        public Object instantiateItem(ViewPager viewPager, int position) {
            int id = ((Integer) pageIds.get(position)).intValue();
            View page = viewPager.findViewById(id);
            if (page == null) {
                page = ((Activity) context).findViewById(id);
            }
            if (page != null && page.getParent() != viewPager) {
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                viewPager.addView(page);
            }
            return page;
        }

        @Override
        public void destroyItem(ViewPager viewPager, int position, Object object) {
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Shows the pages again after tabs were added, staying on the current one.
         */
        public void g() {
            int current = pager.getCurrentItem();
            pager.setAdapter(this);
            pager.setCurrentItem(current, false);
        }
    }
}
