/*
 * A fragment that shows wallpaper pages in a view pager with a linked tab strip. onCreate loads
 * the static test-mode flag from default preferences and runs AppInitializer.setup. onCreateView
 * then inflates the binding and builds either one feed page or a latest page plus a categories
 * page, registering a tab for each. It also wires pager and tabs together and shows a test-mode
 * toggle only in packages ending in ".test". onStart registers a broadcast receiver for three
 * theme and wallpaper actions and onStop unregisters it. Every binding access reports the field
 * and throws NullPointerException while binding is still null, that is before onCreateView.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.welrovan.theme.store.WallpaperCategoryView;
import com.welrovan.theme.store.WallpaperLatestView;
import com.welrovan.theme.store.config.WpaperConfigService;
import com.welrovan.theme.store.view.WallpaperFeedView;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Objects;

public final class PlayWallpaperFragment extends androidx.fragment.app.Fragment implements PageListener {
    /**
     * Static, so all instances share it; reloaded from the "wallpaper_test_mode" preference
     * (default false) in each onCreate and mirrored into the toggle.
     */
    public static boolean testMode;
    /**
     * Read only in onCreateView, so it must be set before the view is created; true gives a single
     * feed page, false gives latest plus categories.
     */
    public boolean showFeed;
    public PlayWallpaperActivityBinding binding;
    public ActionReceiver receiver;
    public WallpaperLatestView latestView;
    public WallpaperCategoryView categoryView;
    public WallpaperFeedView feedView;
    /**
     * Set to 2 in feed mode or 0 otherwise when the view is built, and updated by onTabSelected;
     * selectPage compares against it.
     */
    public int currentTab;
    /**
     * Page views in pager order, handed to the adapter; cleared at the start of each onCreateView
     * so a recreated view does not append duplicates.
     */
    public final ArrayList pageViews = new ArrayList();

    @Override
    public final void onTabSelected(int tab) {
        this.currentTab = tab;
        PlayWallpaperActivityBinding binding = this.binding;
        // binding is assigned in onCreateView, so a call before then reports "binding" and throws
        // NullPointerException.
        if (binding == null) {
            ObjectsUtil.reportMissingField("binding");
            throw null;
        }
        binding.tabs.setCurrentTab(tab);
    }

    @Override
    public final void onPageScrolled(float positionOffset, int positionOffsetPixels) {
    }

    public final void selectPage(int page) {
        // Skips the pager when already there, e.g. currentTab 0 and selectPage(0) does nothing,
        // while selectPage(1) moves it to 1.
        if (currentTab != page) {
            PlayWallpaperActivityBinding binding = this.binding;
            if (binding == null) {
                ObjectsUtil.reportMissingField("binding");
                throw null;
            }
            binding.viewPager.setCurrentItem(page);
        }
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = requireContext();
        // Read on every creation so the static flag reflects the latest stored preference even if
        // another instance changed it.
        testMode = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("wallpaper_test_mode", false);
        AppInitializer.setup();
        Activity activity = getActivity();
        Window window;
        // Applied only while attached to an activity that has a window.
        if (activity != null && (window = activity.getWindow()) != null) {
            window.setBackgroundDrawable(null);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // false keeps the root out of container; the fragment returns it and the framework
        // attaches it.
        ViewDataBinding viewBinding = BindingInflater.inflate(inflater, R.layout.play_wallpaper_activity, container, false);
        this.binding = (PlayWallpaperActivityBinding) viewBinding;
        // Only the views for the chosen mode are created; the other mode's fields keep their
        // previous values, which the null checks below rely on.
        if (this.showFeed) {
            this.feedView = new WallpaperFeedView(Objects.requireNonNull(requireContext()), null);
            this.feedView.setup(null);
        } else {
            this.latestView = new WallpaperLatestView(requireContext(), null);
            this.categoryView = new WallpaperCategoryView(requireContext());
            this.categoryView.setup(null);
        }
        boolean hasHeaderTab = this.showFeed;
        ArrayList views = this.pageViews;
        views.clear();
        if (hasHeaderTab) {
            WallpaperFeedView view4 = this.feedView;
            if (view4 != null) {
                views.add(view4);
                PlayWallpaperActivityBinding binding = this.binding;
                if (binding == null) {
                    ObjectsUtil.reportMissingField("binding");
                    throw null;
                }
                // The feed page uses tab index 2, under the same "latest" label used in the other
                // mode.
                binding.tabs.addTab(2, getString(R.string.theme_latest), new LauncherTaskHandler(29, this));
            }
            // Set to 2 even when no feed view was added.
            currentTab = 2;
        } else {
            // Pages are added in tab order, latest at position 0 and categories at 1, so pager
            // positions and tab indices match.
            currentTab = 0;
            WallpaperLatestView view5 = this.latestView;
            if (view5 != null) {
                views.add(view5);
                PlayWallpaperActivityBinding binding = this.binding;
                if (binding == null) {
                    ObjectsUtil.reportMissingField("binding");
                    throw null;
                }
                binding.tabs.addTab(0, getString(R.string.theme_latest), new LauncherTaskHandler(30, this));
            }
            WallpaperCategoryView view6 = this.categoryView;
            if (view6 != null) {
                views.add(view6);
                PlayWallpaperActivityBinding binding = this.binding;
                if (binding == null) {
                    ObjectsUtil.reportMissingField("binding");
                    throw null;
                }
                binding.tabs.addTab(1, getString(R.string.play_wallpaper_tab_categories), new LauncherTaskHandler(31, this));
            }
        }
        PlayWallpaperActivityBinding binding = this.binding;
        if (binding == null) {
            ObjectsUtil.reportMissingField("binding");
            throw null;
        }
        // The adapter receives the same list, so its order defines each page's position.
        binding.viewPager.setAdapter(new ViewListPagerAdapter2(views));
        PlayWallpaperActivityBinding binding2 = this.binding;
        if (binding2 == null) {
            ObjectsUtil.reportMissingField("binding");
            throw null;
        }
        // Set after the adapter exists so the position maps onto a real page.
        binding2.viewPager.setCurrentItem(currentTab);
        PlayWallpaperActivityBinding binding3 = this.binding;
        if (binding3 == null) {
            ObjectsUtil.reportMissingField("binding");
            throw null;
        }
        binding3.tabs.setCurrentTab(currentTab);
        PlayWallpaperActivityBinding binding4 = this.binding;
        if (binding4 == null) {
            ObjectsUtil.reportMissingField("binding");
            throw null;
        }
        // Added after the initial setCurrentItem, so that first selection is not reported to this
        // fragment.
        binding4.viewPager.addOnPageChangeListener(this);
        PlayWallpaperActivityBinding binding5 = this.binding;
        if (binding5 == null) {
            ObjectsUtil.reportMissingField("binding");
            throw null;
        }
        binding5.tabs.setViewPager(binding5.viewPager);
        // Config is refreshed each time the view is built, independent of mode.
        WpaperConfigService.refreshConfig(requireContext());
        String packageName = requireContext().getPackageName();
        // The test-mode switch is only shown in ".test" builds
        if (StringUtils.endsWith(packageName, ".test", false)) {
            PlayWallpaperActivityBinding binding6 = this.binding;
            if (binding6 == null) {
                ObjectsUtil.reportMissingField("binding");
                throw null;
            }
            binding6.testModeToggle.setVisibility(View.VISIBLE);
            PlayWallpaperActivityBinding binding7 = this.binding;
            if (binding7 == null) {
                ObjectsUtil.reportMissingField("binding");
                throw null;
            }
            // Checked state is set before the listener is attached, so initializing it does not
            // trigger the listener.
            binding7.testModeToggle.setChecked(testMode);
            PlayWallpaperActivityBinding binding8 = this.binding;
            if (binding8 == null) {
                ObjectsUtil.reportMissingField("binding");
                throw null;
            }
            binding8.testModeToggle.setOnCheckedChangeListener(new ToggleListener(5, this));
        } else {
            PlayWallpaperActivityBinding binding6 = this.binding;
            if (binding6 == null) {
                ObjectsUtil.reportMissingField("binding");
                throw null;
            }
            // GONE, not INVISIBLE, so the toggle takes no layout space in other builds.
            binding6.testModeToggle.setVisibility(View.GONE);
        }
        ViewDataBinding binding9 = this.binding;
        if (binding9 == null) {
            ObjectsUtil.reportMissingField("binding");
            throw null;
        }
        return binding9.root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the latest view is released, and only if a non-feed view was ever created.
        WallpaperLatestView view = this.latestView;
        if (view != null) {
            view.release();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Counterpart of release in onDestroy; skipped in feed mode when no latest view exists.
        WallpaperLatestView view = this.latestView;
        if (view != null) {
            view.resume();
        }
        // A new receiver on each start replaces the field, so onStop unregisters the instance from
        // the most recent start.
        this.receiver = new ActionReceiver(7, this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welrovan.themeaction_uninstalled_theme");
        filter.addAction("com.welrovan.themeaction_installed_theme");
        filter.addAction("com.welrovan.theme_WALLPAPER_ONLINE_ACTION");
        // A failed registration is printed and swallowed so onStart still completes.
        try {
            Context context = requireContext();
            ActionReceiver receiver = this.receiver;
            if (receiver == null) {
                ObjectsUtil.reportMissingField("receiver");
                throw null;
            }
            // 4: register the receiver as not exported
            AppsCompatBase.registerReceiverCompat(context, receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, e.g. after a failed onStart; it is caught here.
        try {
            Context context = requireContext();
            ActionReceiver receiver = this.receiver;
            // If onStop runs without a prior onStart, this NullPointerException is raised inside
            // the try and only printed.
            if (receiver == null) {
                ObjectsUtil.reportMissingField("receiver");
                throw null;
            }
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
