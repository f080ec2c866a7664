package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Simple tabs over a pager whose pages are already in its layout: each tab is a text view in
 * tabsContainer, tabs holds the page view ids, and tabMap (also pageIndexes) maps a tab view to its
 * page. viewPager and pager are the same pager.
 */
public final class TabController {
    public Activity activity;
    public ViewGroup tabsContainer;
    public ViewPager viewPager;
    public Object pager;
    public TabPagerAdapter pagerAdapter;
    public ClickDispatcher5 tabClickListener;
    public HashMap tabMap;
    public Object pageIndexes;
    public ArrayList tabs;

    public final void addTab(int titleRes, int pageViewId) {
        this.pager = this.viewPager;
        this.pageIndexes = this.tabMap;
        TextView tab = (TextView) LayoutInflater.from(this.activity).inflate(android.R.layout.simple_list_item_1, this.tabsContainer, false);
        tab.setText(titleRes);
        tab.setOnClickListener(this.tabClickListener);
        this.tabsContainer.addView(tab, new android.widget.LinearLayout.LayoutParams(0, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        this.tabMap.put(tab, this.tabs.size());
        this.tabs.add(pageViewId);
        this.viewPager.setCurrentItem(this.viewPager.getCurrentItem(), false);
    }
}
