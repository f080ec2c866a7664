/*
 * Abstract data binding base exposing a layout's TabLayout and ViewPager2 as final fields set once
 * in the constructor; DEFAULT_ID is 0.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerHolder extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    static {
        DEFAULT_ID = 0;
    }

    public TabPagerHolder(DataBindingComponent bindingComponent, View root, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(0, root, bindingComponent);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }
}
