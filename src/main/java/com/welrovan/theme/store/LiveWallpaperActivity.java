/*
 * Shows live wallpapers in a two-page ViewPager, one page for the latest list and one for
 * categories, with a tab layout kept in step with the pager. setupPager builds both pages and must
 * run after the binding exists. The tabs added at indices 0 and 1 follow the order in which the
 * pages were added. Wallpaper data arrives from a background load task whose callback dispatches
 * back into this activity, and sortWallpapers orders that data into the list page.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tortadex.category.CategoryRecycleView;
import com.tortadex.search.SearchActivity;
import com.tortadex.wallpaper.WallpaperRecyclerView;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.BindingInflater;
import unnamed.ViewListPagerAdapter;
import unnamed.BaseActivity2;
import unnamed.LauncherTaskHandler;
import unnamed.PageChangeCallback;
import unnamed.ClickDispatcher2;
import unnamed.MultiCallbackHolder;
import unnamed.LiveWallpaperLoadTask;
import unnamed.LiveWallpaperTabActivityBinding;
import unnamed.AppComparator;
import unnamed.CallbackDispatcher;

public class LiveWallpaperActivity extends BaseActivity2 implements PageChangeCallback, ViewPager.OnPageChangeListener {
    private static final String PREF_LIVE_WALLPAPER_SORT = "live_wallpaper_sort";
    public final ArrayList cachedItems = new ArrayList();
    public final ArrayList categoryItems = new ArrayList();

    public LiveWallpaperTabActivityBinding binding;
    public ViewListPagerAdapter pagerAdapter;
    public WallpaperRecyclerView wallpaperList;
    public View wallpaperPage;
    public CategoryRecycleView categoryView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before setupPager, which attaches the adapter to
        // binding.viewPager.
        binding = (LiveWallpaperTabActivityBinding) BindingInflater.setContentView(this, R.layout.live_wallpaper_tab_activity);
        setupPager();
        
        binding.tabLayout.addTab(0, getString(R.string.wallpaper_tab_latest), new LauncherTaskHandler(27, this));
        binding.tabLayout.addTab(1, getString(R.string.theme_categories_tab_name),
                new CallbackDispatcher(15, this));
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setCurrentTab(0);
        // Registering this activity lets onPageSelected keep the selected tab in step with page
        // changes.
        binding.viewPager.addOnPageChangeListener(this);
        binding.actionButton.setOnClickListener(new ClickDispatcher2(14, this));

        LiveWallpaperLoadTask task = new LiveWallpaperLoadTask(getApplicationContext());
        task.callback = new MultiCallbackHolder(8, this);
        task.execute();
    }

    /**
     * Returns the stored sort mode, or 0 when none is saved.
     */
    public static int getSortMode(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "store_pref_file", Context.MODE_PRIVATE);
        return prefs.getInt(PREF_LIVE_WALLPAPER_SORT, 0);
    }

    /**
     * Works on a copy so the caller's list keeps its order. Mode 2 sorts with the comparator, mode
     * 1 shuffles, and 0 or any other value keeps the original order. The result replaces the list
     * page's items, so setupPager must already have run.
     */
    public static void sortWallpapers(LiveWallpaperActivity activity, ArrayList items, int sortMode) {
        ArrayList sorted = new ArrayList(items);
        if (sortMode == 2) {
            Collections.sort(sorted, new AppComparator(9));
        } else if (sortMode == 1) {
            Collections.shuffle(sorted);
        }
        activity.wallpaperList.setWallpaperItems(sorted);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        binding.tabLayout.setCurrentTab(position);
    }

    @Override
    public final void onPageScrolled(float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The search results list is static, so it is cleared here to drop its contents when this
        // screen is destroyed.
        SearchActivity.cachedResults.clear();
    }

    @Override
    public final void onBackPressed() {
        // Back finishes the activity directly instead of calling the default back handling.
        finish();
    }

    private void setupPager() {
        pagerAdapter = new ViewListPagerAdapter();
        wallpaperPage = LayoutInflater.from(this).inflate(R.layout.live_wallpaper_view, null);
        wallpaperList = wallpaperPage.findViewById(R.id.wallpaper_recycler_view);
        wallpaperList.setAddDiy(false);
        wallpaperList.setAddPicMotion(false);
        wallpaperList.setAddPicMotion(false);
        categoryView = (CategoryRecycleView) LayoutInflater.from(this).inflate(R.layout.live_wallpaper_category_view, null);
        pagerAdapter.addView(wallpaperPage);
        pagerAdapter.addView(categoryView);
        binding.viewPager.setAdapter(pagerAdapter);
    }
}
