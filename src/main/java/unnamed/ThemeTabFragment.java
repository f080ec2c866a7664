/*
 * Fragment with four tabs (theme, wallpaper, live wallpaper, icon pack) backed by a view pager and
 * a tab bar. onCreate stores the current theme name and registers a receiver for two data-change
 * actions, and onDestroy unregisters it. onCreateView inflates the binding and fills tabViews with
 * four null slots, one per tab position. onDestroyView tears down the tab views and empties the
 * list. onResume pushes a changed theme name to the views in slots 0 and 3.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.MineIconPackView;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.TabView;
import com.tortadex.wallpaper.MineWallpaperRecyclerView;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class ThemeTabFragment extends Fragment {
    public ThemeTabActivityBinding binding;
    public BatteryReceiver themeReceiver;
    public String themeName;
    /**
     * Indexed by tab position and filled with nulls in onCreateView. Readers skip null entries or
     * check types before casting.
     */
    public final ArrayList tabViews = new ArrayList();
    public MineWallpaperRecyclerView wallpaperRecycler;

    /**
     * Throws when called before onCreateView has set the binding.
     */
    public final ThemeTabActivityBinding getBinding() {
        ThemeTabActivityBinding themeTabBinding = this.binding;
        if (themeTabBinding == null) {
            ColorUtils.throwUninitialized("binding");
            throw null;
        }
        return themeTabBinding;
    }

    /**
     * Throws when called before onCreate has stored the theme name.
     */
    public final String getThemeName() {
        String name = this.themeName;
        if (name == null) {
            ColorUtils.throwUninitialized("themeName");
            throw null;
        }
        return name;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Iterator it = this.tabViews.iterator();
        while (it.hasNext()) {
            View view = (View) it.next();
            // Only the entries that are TabViews receive the d call. Null slots and other view
            // types are skipped.
            if (view instanceof TabView) {
                ((TabView) view).d();
            }
        }
    }

    /**
     * Moves the pager to the tab and then marks the same tab in the tab bar, so the two stay in
     * step.
     */
    public final void selectTab(int currentTab) {
        getBinding().viewPager.u = false;
        getBinding().viewPager.w(currentTab, 0, true, false);
        getBinding().tabBar.setCurrentTab(currentTab);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList arrayList = this.tabViews;
        // Results are forwarded only when slot 1 holds a MineWallpaperView. Otherwise the result
        // goes to no tab view.
        if (arrayList.size() > 1 && (arrayList.get(1) instanceof MineWallpaperView)) {
            ((MineWallpaperView) arrayList.get(1)).a(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String themePackageName = ThemeHelper.getThemePackageName(getContext());
        // Forces a NullPointerException if no theme name was returned, so themeName is never set
        // to null here.
        themePackageName.getClass();
        this.themeName = themePackageName;
        this.themeReceiver = new BatteryReceiver(9, this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_mine_data_change");
        intentFilter.addAction("action_favorite_data_change");
        try {
            // RECEIVER_NOT_EXPORTED limits delivery of the two actions to this app. A failure to
            // register is printed and the fragment continues without the receiver.
            AppsCompatBase.registerReceiverCompat(requireContext(), this.themeReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        LazyViewAttacher viewBinding = BindingInflater.inflate(inflater, R.layout.theme_tab_activity, container, false);
        viewBinding.getClass();
        this.binding = (ThemeTabActivityBinding) viewBinding;
        // The tab indices 0 to 3 match the slots in tabViews and the pager positions.
        getBinding().tabBar.addTab(0, getString(R.string.theme), new ActionDispatcher(9, this));
        getBinding().tabBar.addTab(1, getString(R.string.wallpaper_title), new TaggedCallback(23, this));
        getBinding().tabBar.addTab(2, getString(R.string.play_wallpaper_tab_live), new TaggedCallback(24, this));
        getBinding().tabBar.addTab(3, getString(R.string.play_wallpaper_tab_iconpack), new TaggedCallback(13, this));
        getBinding().headerAction.setVisibility(View.GONE);
        getBinding().headerTitle.setVisibility(View.GONE);
        ArrayList arrayList = this.tabViews;
        // Four placeholders are added here and onDestroyView clears the list, so a recreated view
        // again has exactly four slots.
        arrayList.add(null);
        arrayList.add(null);
        arrayList.add(null);
        arrayList.add(null);
        int i = 0;
        Bundle arguments = getArguments();
        // EXTRA_CURRENT_THEME equal to 3 opens the icon pack tab. Any other value, or missing
        // arguments, opens tab 0.
        int currentTheme = arguments != null ? arguments.getInt("EXTRA_CURRENT_THEME", 0) : 0;
        if (currentTheme == 3) {
            i = 3;
        }
        // The tab bar is selected before it is linked to the pager, and the pager jumps to the
        // same tab without animation.
        getBinding().tabBar.setCurrentTab(i);
        getBinding().tabBar.setViewPager(getBinding().viewPager);
        getBinding().viewPager.setAdapter(new TabPagerAdapter(0, this));
        getBinding().viewPager.setCurrentItem(i, false);
        getBinding().viewPager.b(new TabPageListener(this));
        return getBinding().root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            BatteryReceiver batteryReceiver = this.themeReceiver;
            // A failure to unregister is ignored.
            if (batteryReceiver != null) {
                requireContext().unregisterReceiver(batteryReceiver);
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Each TabView receives the c call before the list is emptied. The views are not used
        // again after this.
        Iterator it = this.tabViews.iterator();
        while (it.hasNext()) {
            View view = (View) it.next();
            if (view instanceof TabView) {
                ((TabView) view).c();
            }
        }
        this.tabViews.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        String themePackageName = ThemeHelper.getThemePackageName(getContext());
        // Only a theme name different from the stored one updates the state and the views.
        if (!getThemeName().equals(themePackageName)) {
            themePackageName.getClass();
            this.themeName = themePackageName;
            ArrayList arrayList = this.tabViews;
            // Slot 0 is cast to TabView and slot 3 to MineIconPackView. Both slots are skipped
            // while they are still null.
            if (arrayList.size() > 0 && arrayList.get(0) != null) {
                ((TabView) arrayList.get(0)).setApply(getThemeName());
            }
            if (arrayList.size() > 3 && arrayList.get(3) != null) {
                ((MineIconPackView) arrayList.get(3)).setApply(getThemeName());
            }
        }
    }
}
