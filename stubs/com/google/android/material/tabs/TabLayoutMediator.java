// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.tabs;

import androidx.recyclerview.widget.g;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.TabEntry;

public final class TabLayoutMediator {
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabEntry tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /**
     * Builds the tabs once; unlike the library, it does not follow later page changes or adapter
     * updates.
     */
    public void attach() {
        tabLayout.n();
        g adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabEntry tab = tabLayout.l();
            strategy.onConfigureTab(tab, i);
            tabLayout.b(tab);
            int position = i;
            tab.view.setOnClickListener(v -> {
                tabLayout.o(tab, true);
                viewPager.i(position, true);
            });
        }
    }
}
