/*
 * Hosts the theme store tabs. onStart and onStop register and unregister a broadcast receiver for
 * theme install, uninstall and category navigation actions. The pager and tab bar share pages,
 * selectedTab and initialized with the page-change callbacks, and onCreateView resets them so that
 * each new view is rebuilt. Packages whose name contains ".test" also get a test-theme spinner and
 * a test mode switch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.ThemeCategoryView;
import com.welrovan.theme.store.ThemeLatestView;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.collections.ArraysKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Theme store screen with swipeable tabs. Feed mode shows one page. Otherwise it shows a latest
 * page and a categories page. The pages are built on the first resume of each view, not in
 * onCreateView.
 */
public final class ThemeStoreFragment extends Fragment implements PageChangeListener {
    /**
     * Process-wide flag shown on the test mode switch; onCreate sets it back to false.
     */
    public static boolean testMode = false;
    /**
     * A new receiver is created on each onStart and unregistered in onStop.
     */
    public BatteryReceiver receiver;
    public ThemeTabActivityBinding binding;
    public ThemeCategoryView categoryView;
    public ThemeFeedView feedView;
    public ThemeLatestView latestView;
    /**
     * When set, the next onResume refreshes the latest and category pages and then clears this
     * flag.
     */
    public boolean needsRefresh;
    /**
     * Holds the views that back the pager, in tab order; it is emptied for each new view.
     */
    public final ArrayList pages = new ArrayList();
    public boolean initialized = false;
    /**
     * Holds the index of the visible page. onPageSelected keeps it up to date, and showPage
     * compares against it to skip moves that would change nothing.
     */
    public int selectedTab;
    /**
     * Chooses the single feed page over the latest-plus-categories pair; it is read only during
     * setup in onResume.
     */
    public boolean useFeedView;

    /**
     * Syncs from the pager to the tab bar: it records the new position and highlights the matching
     * tab.
     */
    @Override
    public final void onPageSelected(int pos) {
        selectedTab = pos;
        getBinding().tabBar.setCurrentTab(pos);
    }

    @Override
    public final void onPageScrolled(float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Returns the binding set in onCreateView. Before that it throws rather than returning null,
     * so it must not be called before a view exists.
     */
    public final ThemeTabActivityBinding getBinding() {
        ThemeTabActivityBinding tabBinding = binding;
        if (tabBinding != null) {
            return tabBinding;
        }
        ColorUtils.throwUninitialized("binding");
        throw null;
    }

    /**
     * Syncs from the tab bar to the pager. It moves only to a different page, and selectedTab
     * changes only once the pager reports the selection through onPageSelected.
     */
    public final void showPage(int pos) {
        if (selectedTab != pos) {
            getBinding().viewPager.setCurrentItem(pos);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    /**
     * Starts the theme config service and, when both an activity and its window exist, clears the
     * window's background drawable.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requireContext().getClass();
        ThemeStoreFragment.testMode = false;
        ThemeConfigService.start(getContext());
        final Activity activity = getActivity();
        if (activity != null) {
            final Window window = activity.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(null);
                return;
            }
        }
    }

    /**
     * Each new view clears initialized and pages, so onResume builds tabs and pages again for this
     * view instead of reusing ones tied to an old view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vz7 inflate = el1.b(inflater, R.layout.theme_tab_activity, container, false);
        ThemeTabActivityBinding tabBinding = (ThemeTabActivityBinding) inflate;
        binding = tabBinding;
        initialized = false;
        pages.clear();
        return getBinding().q;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final ThemeLatestView themeLatestView = latestView;
        if (themeLatestView != null) {
            themeLatestView.needsSetup = false;
        }
        final ThemeFeedView themeFeedView = feedView;
        if (themeFeedView != null) {
            ViewReleaser.release(themeFeedView, null);
        }
    }

    @Override
    public final void onResume() {
        try {
            super.onResume();
            // One-time setup per view. initialized becomes true only after every step below
            // finishes. If a step throws, the next resume runs setup again.
            if (!initialized) {
                final String themePackageName = ThemeHelper.getThemePackageName(getContext());
                if (useFeedView) {
                    final Context feedContext = requireContext();
                    feedContext.getClass();
                    feedView = new ThemeFeedView(feedContext, null);
                } else {
                    // The latest page runs its own onCreate with no saved state before it is
                    // stored.
                    final ThemeLatestView themeLatestView = new ThemeLatestView(requireContext(), null);
                    themeLatestView.onCreate(null);
                    latestView = themeLatestView;
                    final ThemeCategoryView categoryView = new ThemeCategoryView(requireContext());
                    // The category page is told which theme package is currently applied before it
                    // loads its content.
                    categoryView.setApply(themePackageName);
                    categoryView.loadContent(null);
                    this.categoryView = categoryView;
                }
                // In feed mode the single page gets tab id 2 and the action button is hidden.
                // Otherwise latest gets tab 0 and categories tab 1, each only if its view exists,
                // and they are appended to pages in the same order so pager positions match the
                // tabs.
                if (useFeedView) {
                    selectedTab = 0;
                    final ThemeFeedView feedView = this.feedView;
                    if (feedView != null) {
                        pages.add(feedView);
                        getBinding().tabBar.addTab(2, getString(R.string.theme_latest), new TaggedCallback(22, this));
                    }
                    getBinding().actionButton.setVisibility(View.GONE);
                } else {
                    selectedTab = 0;
                    final ThemeLatestView latestView = this.latestView;
                    if (latestView != null) {
                        pages.add(latestView);
                        getBinding().tabBar.addTab(0, getString(R.string.theme_latest), new TaggedCallback(21, this));
                    }
                    final ThemeCategoryView category = this.categoryView;
                    if (category != null) {
                        pages.add(category);
                        getBinding().tabBar.addTab(1, getString(R.string.theme_categories_tab_name), new ActionDispatcher(14, this));
                    }
                    getBinding().actionButton.setOnClickListener(new ClickHandler2(16, this));
                }
                // The adapter is created after pages is filled. The pager and tab bar then both
                // start at selectedTab, which is 0 here, and only after that is this fragment
                // registered for page changes.
                getBinding().viewPager.setAdapter(new ViewListPagerAdapter2(pages));
                getBinding().viewPager.setCurrentItem(selectedTab);
                getBinding().tabBar.setCurrentTab(selectedTab);
                getBinding().viewPager.addOnPageChangeListener(this);
                final String packageName = requireContext().getPackageName();
                packageName.getClass();
                if (StringUtils.contains(packageName, ".test", false)) {
                    getBinding().testThemeSpinner.setVisibility(View.VISIBLE);
                    final Context testContext = requireContext();
                    testContext.getClass();
                    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(testContext);
                    // The stored test config is expected to be JSON holding a "theme" array of
                    // directory names.
                    final String string = prefs.getString("test_themes_dir_cfg", "");
                    // The holder keeps the spinner's String[] so the download callback and the
                    // selection listener can reach the same array.
                    final ChildViewHolder childViewHolder = new ChildViewHolder(0);
                    childViewHolder.value = new String[0];
                    Object value;
                    // Parse errors are caught and turned into a ResultFailure instead of
                    // propagating. For example, stored JSON such as {"other":1} has no "theme"
                    // array, so optJSONArray returns null, length() throws, and the fallback list
                    // below is used.
                    try {
                        final ArrayList<String> list = new ArrayList<String>();
                        final JSONArray themeArray = new JSONObject(string).optJSONArray("theme");
                        for (int length = themeArray.length(), i = 0; i < length; ++i) {
                            final String entry = themeArray.optString(i);
                            entry.getClass();
                            list.add(entry);
                        }
                        childViewHolder.value = list.toArray(new String[0]);
                        value = UnitValue.INSTANCE;
                    } catch (final Throwable error) {
                        value = new ResultFailure(error);
                    }
                    // Any failure in parsing switches the holder to the built-in list of four
                    // names.
                    if (ResultChecks.exceptionOrNull(value) != null) {
                        childViewHolder.value = new String[]{"Themes", "Themes2", "Xmodel_Color OS Themes", "Xmodel_Deep OS Themes"};
                    }
                    // The remote config is downloaded into a cache file.
                    // TestConfigDownloadCallback receives the file, the context, the holder and
                    // this fragment so it can act on the result.
                    final File file = new File(testContext.getCacheDir(), "test_theme.json");
                    file.createNewFile();
                    HashMap downloads = AppIconCache.bitmapCache;
                    PreviewLoader.downloadFile(testContext, "https://resources.example/server_resource_update/test/Theme_test_dir_cfg.json", file, new TestConfigDownloadCallback(file, testContext, childViewHolder, this));
                    // The spinner adapter is built from whatever array the holder holds at this
                    // point.
                    getBinding().testThemeSpinner.setAdapter(new ArrayAdapter(requireContext(), R.layout.lib_theme_test_spinner_item, (Object[]) childViewHolder.value));
                    final Context prefContext = requireContext();
                    prefContext.getClass();
                    String selectedName;
                    if ((selectedName = PreferenceManager.getDefaultSharedPreferences(prefContext).getString("theme_test_theme_name", "Theme1")) == null) {
                        selectedName = "Theme1";
                    }
                    final AdapterView spinner = getBinding().testThemeSpinner;
                    // A saved name that is not in the list gives indexOf -1, which falls back to
                    // index 0. For example, the default "Theme1" does not appear in the built-in
                    // fallback list, so with that list the first entry is selected.
                    final int indexOf = ArraysKt.indexOf((Object[]) childViewHolder.value, selectedName);
                    spinner.setSelection((indexOf < 0) ? 0 : indexOf);
                    getBinding().testThemeSpinner.setOnItemSelectedListener(new TestThemeSelectionListener(1, this, childViewHolder));
                    getBinding().testModeSwitch.setVisibility(View.VISIBLE);
                    // The switch shows the static testMode, which onCreate has just reset to
                    // false.
                    getBinding().testModeSwitch.setChecked(ThemeStoreFragment.testMode);
                    getBinding().testModeSwitch.setOnCheckedChangeListener(new TestModeCheckedListener(this, testContext));
                } else {
                    getBinding().testModeSwitch.setVisibility(View.GONE);
                }
                final View headerButton = getBinding().headerButton;
                headerButton.getClass();
                headerButton.setOnClickListener(new ActionClickListener(21, this));
                // Binds the tab bar to the pager only after the tabs and the adapter exist.
                getBinding().tabBar.setViewPager(getBinding().viewPager);
                initialized = true;
            }
            // Runs on every resume where the flag is set, whether or not setup ran during this
            // call.
            if (needsRefresh) {
                final ThemeLatestView latest = latestView;
                if (latest != null) {
                    latest.refreshThemes();
                }
                final ThemeCategoryView category = categoryView;
                if (category != null) {
                    category.refreshAdapter();
                }
                needsRefresh = false;
            }
        } catch (Throwable t) {
            // Rethrows any failure from setup unchanged, including the checked IOException that
            // createNewFile can raise.
            throw sneakyThrow(t);
        }
    }

    /**
     * Registers a new receiver for the two theme install actions and the categories action.
     * RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps, and a registration failure is
     * printed rather than thrown.
     */
    @Override
    public final void onStart() {
        super.onStart();
        final ThemeFeedView feedView = this.feedView;
        if (feedView != null) {
            feedView.onHostStart();
        }
        receiver = new BatteryReceiver(11, this);
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.welrovan.themeaction_uninstalled_theme");
        intentFilter.addAction("com.welrovan.themeaction_installed_theme");
        intentFilter.addAction("goto_categories_action");
        try {
            final Context context = requireContext();
            final BatteryReceiver receiver = this.receiver;
            if (receiver != null) {
                AppsCompatBase.registerReceiverCompat(context, receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                ColorUtils.throwUninitialized("receiver");
                throw null;
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unregisters the receiver registered in onStart. If that fails, for example because
     * registration never succeeded, the error is printed instead of crashing the stop.
     */
    @Override
    public final void onStop() {
        super.onStop();
        try {
            final Context context = requireContext();
            final BatteryReceiver receiver = this.receiver;
            if (receiver != null) {
                context.unregisterReceiver(receiver);
            } else {
                ColorUtils.throwUninitialized("receiver");
                throw null;
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves as-is. The
        // RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
        // sees the method end.
        throw (T) thrown;
    }
}
