/*
 * Opens the store activity from the launcher settings' Theme screen, or from the Wallpapers
 * screen, and drives its tabs, search, detail and download activities. storeFrom taps a row on the
 * theme screen and builds the activity started by that tap. categories and searchedDetail chain
 * further taps on top of it. Each activity the store starts is read with getNextStartedActivity
 * and, where the test continues into it, built with Robolectric. install registers fake icon packs
 * with the shadow package manager so the Icon packs row can list them.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.model.x.launcher.R;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.WallpaperCategoryView;
import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import unnamed.WallpaperBean;

/** The store opened from the launcher settings' Theme rows and from the Wallpapers screen: its Wallpapers page, its tab titles, its Icon packs row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreTabsTest {
    /** The methods share one class loader: each start builds its own app state, as a new process does. */
    @Before
    public void newProcess() {
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void wallpapersPageShowsTheServedWallpapers() throws Exception {
        // The store is opened from the Icon theme row, and the wallpaper tab is then tapped.
        KKStoreTabHostActivity store = storeFrom((Launcher) LauncherStartTest.start(), "Icon theme");
        View root = store.getWindow().getDecorView();
        HomeTouch.tap(root, store.findViewById(R.id.wallpaper_tab));
        LauncherStartTest.idle();
        List<View> cards = new ArrayList<>();
        // Only visible ImageViews with the wallpaper_item id count, because the pager also holds
        // off-screen pages and other images.
        for (ImageView card : FolderOpenTest.findAll(store.viewPager, ImageView.class)) {
            if (card.getId() == R.id.wallpaper_item && card.isShown()) {
                cards.add(card);
            }
        }
        // Two wallpapers are shown, and the second one, Berry, is tapped.
        assertEquals(2, cards.size());
        HomeTouch.tap(root, cards.get(1));
        Intent detail = shadowOf(store).getNextStartedActivity();
        assertEquals(WallpaperDetailPagerActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the tapped WallpaperBean as a serializable extra under
        // extra_bean.
        assertEquals("Berry", ((WallpaperBean) detail.getSerializableExtra("extra_bean")).name);
    }

    /** The Wallpapers page's Categories tab: a category tapped there shows its own wallpaper, Berry. */
    @Test
    public void wallpaperCategoryShowsItsWallpapers() throws Exception {
        KKStoreTabHostActivity store = categories(R.id.wallpaper_tab);
        View root = store.getWindow().getDecorView();
        LauncherStartTest.idle();
        // The whole screen is drawn into a throwaway bitmap before the text Cool is looked up and
        // tapped.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        HomeTouch.tap(root, HomeTouch.findText(root, "Cool"));
        LauncherStartTest.idle();
        // The first WallpaperCategoryView in the pager holds the chosen category's wallpapers.
        WallpaperCategoryView categories = FolderOpenTest.findAll(store.viewPager, WallpaperCategoryView.class).get(0);
        View card = categories.categoryWallpapers.findViewById(R.id.wallpaper_item);
        assertTrue(card != null && card.isShown());
        HomeTouch.tap(root, card);
        assertEquals("Berry", ((WallpaperBean) shadowOf(store).getNextStartedActivity().getSerializableExtra("extra_bean")).name);
    }

    /** Opens the store from the Icon theme row, turns to the tab's page and taps its Categories tab. */
    static KKStoreTabHostActivity categories(int tab) throws Exception {
        KKStoreTabHostActivity store = storeFrom((Launcher) LauncherStartTest.start(), "Icon theme");
        View root = store.getWindow().getDecorView();
        // The tab id decides which page is shown, so the same steps reach the Categories tab of
        // the Wallpapers or the Live page.
        HomeTouch.tap(root, store.findViewById(tab));
        LauncherStartTest.idle();
        HomeTouch.tap(root, HomeTouch.findText(root, "Categories"));
        return store;
    }

    /** A theme liked on the Themes page (Neon, 42 likes) still shows its like when the store opens again. */
    @Test
    public void themeLikeIsKeptOnReturn() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        KKStoreTabHostActivity store = storeFrom(launcher, "Icon theme");
        View root = store.getWindow().getDecorView();
        // Tapping the like count 42 should raise it to 43 on screen.
        HomeTouch.tap(root, HomeTouch.findText(root, "42"));
        assertNotNull(HomeTouch.findText(root, "43"));
        store.finish();
        // A new store from the same launcher must still show 43 after the first store is finished.
        store = storeFrom(launcher, "Icon theme");
        assertNotNull(HomeTouch.findText(store.getWindow().getDecorView(), "43"));
    }

    /** Neon downloaded and applied from the store that the Icon theme row opened: back in the settings, the row reads Neon. */
    @Test
    public void appliedThemeNamesTheIconThemeRow() throws Exception {
        LauncherSetting setting = SettingsRowsTest.open((Launcher) LauncherStartTest.start());
        KKStoreTabHostActivity store = storeFrom(setting, "Icon theme");
        // The settings activity is paused through its controller, as it would be behind the store,
        // and resumed after Apply.
        ActivityController<?> settings = ReflectionHelpers.getField(shadowOf(setting), "controller");
        settings.pause();
        for (ImageView tile : FolderOpenTest.findAll(store.viewPager, ImageView.class)) {
            // Only the tile whose grandparent also holds the text Neon is tapped.
            if (tile.getId() == R.id.image_view && HomeTouch.findText((View) tile.getParent().getParent(), "Neon") != null) {
                HomeTouch.tap(store.getWindow().getDecorView(), tile);
            }
        }
        // The tap starts ThemeDownloadActivity, which is built from that intent; Download then
        // Apply are tapped with idles after each.
        Activity download = Robolectric.buildActivity(ThemeDownloadActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        View root = download.getWindow().getDecorView();
        HomeTouch.tap(root, HomeTouch.findText(root, "Download"));
        LauncherStartTest.idle();
        HomeTouch.tap(root, HomeTouch.findText(root, "Apply"));
        LauncherStartTest.idle();
        settings.resume();
        LauncherStartTest.idle();
        // The Theme row opens a nested PreferenceScreen, whose dialog must now show Neon.
        assertNotNull(HomeTouch.findText(((PreferenceScreen) setting.findPreference("theme")).getDialog().getWindow().getDecorView(), "Neon"));
    }

    /** Neon liked on its detail, opened through the store's search: Forest's detail keeps its own 7 likes, unliked. */
    @Test
    public void detailLikeStaysWithItsTheme() throws Exception {
        KKStoreTabHostActivity store = storeFrom((Launcher) LauncherStartTest.start(), "Icon theme");
        ThemeDetailActivity neon = searchedDetail(store, "Neon");
        // Liking Neon raises its count from 42 to 43, while Forest, opened the same way, still
        // shows its own 7.
        HomeTouch.tap(neon.getWindow().getDecorView(), neon.getBinding().loveIcon);
        assertEquals("43", neon.getBinding().loveCount.getText().toString());
        assertEquals("7", searchedDetail(store, "Forest").getBinding().loveCount.getText().toString());
    }

    /** Neon liked and unliked on its detail's tile (Mend ItemClickListener): opened again, its detail shows the served 42. */
    @Test
    public void detailTileUnlikeIsKept() throws Exception {
        KKStoreTabHostActivity store = storeFrom((Launcher) LauncherStartTest.start(), "Icon theme");
        ThemeDetailActivity neon = searchedDetail(store, "Neon");
        LauncherStartTest.idle();
        View root = neon.getWindow().getDecorView();
        // Two taps on the preview tile's like button like it and then unlike it, so the count
        // returns to 42.
        HomeTouch.tap(root, neon.getBinding().previewList.findViewById(R.id.theme_like));
        HomeTouch.tap(root, neon.getBinding().previewList.findViewById(R.id.theme_like));
        assertEquals("42", ((TextView) neon.getBinding().previewList.findViewById(R.id.theme_like_num)).getText().toString());
        // A new detail opened through search must also show 42.
        assertEquals("42", searchedDetail(store, "Neon").getBinding().loveCount.getText().toString());
    }

    static ThemeDetailActivity searchedDetail(KKStoreTabHostActivity store, String name) throws Exception {
        // Tapping the search button starts ThemeSearchMainActivity; typing the name and idling
        // fills the results, and tapping the name starts the detail.
        HomeTouch.tap(store.getWindow().getDecorView(), store.viewPager.findViewById(R.id.theme_search));
        ThemeSearchMainActivity search = Robolectric.buildActivity(ThemeSearchMainActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        search.getBinding().searchInput.setText(name);
        LauncherStartTest.idle();
        HomeTouch.tap(search.getWindow().getDecorView(), HomeTouch.findText(search.getBinding().mediaController, name));
        return Robolectric.buildActivity(ThemeDetailActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    @Test
    public void eachTabShowsItsTitle() throws Exception {
        // The toolbar title follows the tab that is tapped: Mine on opening from Icon packs, then
        // Wallpapers, Live and back to Mine.
        KKStoreTabHostActivity store = storeFrom((Launcher) LauncherStartTest.start(), "Icon packs");
        assertEquals("Mine", store.toolbar.getTitle().toString());
        View root = store.getWindow().getDecorView();
        HomeTouch.tap(root, store.findViewById(R.id.wallpaper_tab));
        assertEquals("Wallpapers", store.toolbar.getTitle().toString());
        HomeTouch.tap(root, store.findViewById(R.id.live_wallpaper_tab));
        assertEquals("Live", store.toolbar.getTitle().toString());
        HomeTouch.tap(root, store.findViewById(R.id.mine_tab));
        assertEquals("Mine", store.toolbar.getTitle().toString());
    }

    /** The page that Icon packs opens, shot over the wallpaper: each word's darkest pixel against the screen at its text's top corner. */
    @Test
    public void titlesAndTabsStandOnTheStoresBackground() throws Exception {
        KKStoreTabHostActivity store = storeFrom((Launcher) LauncherStartTest.start(), "Icon packs");
        View root = store.getWindow().getDecorView();
        File png = new File("target/start/store.png");
        // The screenshot is written to a file and decoded again, so pixels are read from the saved
        // image and not from the views.
        LauncherStartTest.save(root, png);
        Bitmap shot = BitmapFactory.decodeFile(png.getPath());
        for (String text : new String[] {"Mine", "Theme", "Icon packs", "No themes yet"}) {
            TextView label = (TextView) HomeTouch.findText(root, text);
            int[] at = new int[2];
            label.getLocationInWindow(at);
            // left and top mark the inside corner of the text area, past the compound padding, in
            // window coordinates.
            int left = at[0] + label.getTotalPaddingLeft(), top = at[1] + label.getTotalPaddingTop();
            // Luminance plus 0.05 follows the contrast-ratio formula; back comes from the corner
            // pixel, and ink starts there so the ratio is never below 1.
            float back = Color.luminance(shot.getPixel(left, top)) + 0.05f, ink = back;
            // The scan keeps the darkest pixel inside the text area; with back 1.05 and ink 0.2,
            // the ratio is 5.25 and the check passes.
            for (int x = left; x < at[0] + label.getWidth() - label.getTotalPaddingRight(); x++) {
                for (int y = top; y < at[1] + label.getHeight() - label.getTotalPaddingBottom(); y++) {
                    ink = Math.min(ink, Color.luminance(shot.getPixel(x, y)) + 0.05f);
                }
            }
            // 4.5:1 is the minimum the test accepts between the corner pixel and the darkest pixel
            // of the text.
            assertTrue(text + " stands out " + back / ink + ":1", back / ink >= 4.5f);
        }
    }

    /** The Live page: its Categories tab turns its pager, its sort button keeps the order picked. */
    @Test
    public void livePageTurnsAndKeepsTheSortPicked() throws Exception {
        KKStoreTabHostActivity store = categories(R.id.live_wallpaper_tab);
        View root = store.getWindow().getDecorView();
        View sort = null;
        ViewPager pages = null;
        // Of the visible views, the one with the action_button id is the sort button, and a
        // visible ViewPager is the page's own pager.
        for (View view : FolderOpenTest.findAll(store.viewPager, View.class)) {
            if (view.isShown() && view.getId() == R.id.action_button) {
                sort = view;
            } else if (view.isShown() && view instanceof ViewPager) {
                pages = (ViewPager) view;
            }
        }
        // After the Categories tap, the inner pager is expected on item 1.
        assertEquals(1, pages.getCurrentItem());
        HomeTouch.tap(root, sort);
        View modes = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        HomeTouch.tap(modes, HomeTouch.findText(modes, "Random"));
        // Picking Random in the dialog should store 2 under live_wallpaper_sort in
        // store_pref_file, read with 0 as the default.
        assertEquals(2, store.getSharedPreferences("store_pref_file", 0).getInt("live_wallpaper_sort", 0));
    }

    @Test
    public void wallpapersScreenStoreButtonOpensTheStore() throws Exception {
        WallpaperTabActivity tabs = WallpaperOnlineTabsTest.openTabs((Launcher) LauncherStartTest.start());
        View root = tabs.getWindow().getDecorView();
        HomeTouch.tap(root, HomeTouch.findText(root, "Store"));
        Intent store = shadowOf(tabs).getNextStartedActivity();
        assertEquals(KKStoreTabHostActivity.class.getName(), store.getComponent().getClassName());
        // The Store button opens the store with the tab named by the extra, here WALLPAPER.
        assertEquals("WALLPAPER", store.getStringExtra("EXTRA_TAB_STRING"));
    }

    @Test
    public void iconPacksRowListsTheInstalledPacks() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        Application app = RuntimeEnvironment.getApplication();
        // Two packs are installed after the launcher starts but before the store opens, and the
        // Icon packs page is expected to list both labels.
        install(app, "com.example.iconpack", "Pack");
        install(app, "com.example.roundpack", "Round");
        KKStoreTabHostActivity store = storeFrom(launcher, "Icon packs");
        View root = store.getWindow().getDecorView();
        assertNotNull(HomeTouch.findText(root, "Pack"));
        assertNotNull(HomeTouch.findText(root, "Round"));
    }

    /** Menu key, Launcher settings, Theme, then the row: the store that the row opens. */
    static KKStoreTabHostActivity storeFrom(Launcher launcher, String row) throws Exception {
        // Opens the launcher settings first, then hands over to the overload that taps the row.
        return storeFrom(SettingsRowsTest.open(launcher), row);
    }

    static KKStoreTabHostActivity storeFrom(LauncherSetting setting, String row) throws Exception {
        // The theme sub-screen is found by its preference key, and the row by its title.
        View sub = SettingsRowsTest.screen(setting, "theme");
        HomeTouch.tap(sub, SettingsListsTest.find(sub, sub, row));
        // The tap only records the start intent, so the store activity is built and set up from it
        // before idling.
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        LauncherStartTest.idle();
        return store;
    }

    /**
     * Registers a package and one activity resolving the org.adw.launcher.THEMES intent, whose
     * nonLocalizedLabel is the name expected on screen.
     */
    static void install(Application app, String pkg, String label) {
        PackageInfo pack = new PackageInfo();
        pack.packageName = pkg;
        pack.applicationInfo = new ApplicationInfo();
        pack.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(pack);
        ResolveInfo packActivity = new ResolveInfo();
        packActivity.activityInfo = new ActivityInfo();
        packActivity.activityInfo.packageName = pkg;
        packActivity.activityInfo.name = pkg + ".Main";
        // The activity shares the package's ApplicationInfo, so both name the same package.
        packActivity.activityInfo.applicationInfo = pack.applicationInfo;
        packActivity.activityInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("org.adw.launcher.THEMES"), packActivity);
    }
}
