/*
 * Exercises theme search against the served theme list: typing "neo" shows Neon with its like
 * count of 42, a like tap raises it to 43 and a second search screen also shows 43, and "zzz"
 * clears Neon from the results. A second case serves a tag config holding only Style, Shape and
 * Color groups and checks that the search screen still opens, hides usedStorage and finds Neon.
 * Each case first waits on the store page, so the themes are loaded before the search activity is
 * built.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.jallevia.launcher.HomeTouch;
import com.jallevia.launcher.SettingsRowsTest;
import com.sun.net.httpserver.HttpServer;
import com.model.x.launcher.R;
import com.welrovan.theme.store.config.ThemeConfigService;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import server.ContentServer;
import unnamed.ContentServerSetting;
import unnamed.LauncherAppState;

/** Theme search over the served themes: "neo" lists Neon alone, "zzz" lists nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeSearchTest {
    /**
     * Runs before each test. It rebuilds the app state through the SettingsRowsTest helper and
     * then gets the LauncherAppState instance for the application.
     */
    @Before
    public void reset() {
        new SettingsRowsTest().newAppState();
        LauncherAppState.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void searchListsMatchingThemes() throws Exception {
        System.setProperty(ContentServerSetting.PROPERTY, ContentServer.start());
        Application app = RuntimeEnvironment.getApplication();
        KKStoreTabHostActivity.launchStore(app, "THEME", 0, false);
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 100 && StoreFontPageTest.find(store.viewPager, "Neon") == null; i++) {
            ThemeDownloadTest.idle();
        }
        Intent intent = new Intent(store, ThemeSearchMainActivity.class).putExtra("extra_tab", "theme");
        ThemeSearchMainActivity search = Robolectric.buildActivity(ThemeSearchMainActivity.class, intent).setup().get();
        ThemeDownloadTest.idle();
        // The lower-case query "neo" is expected to match "Neon", so the match does not depend on
        // letter case.
        search.getBinding().searchInput.setText("neo");
        ThemeDownloadTest.idle();
        List<String> shown = new ArrayList<>();
        ThemeStoreListTest.collect(search.getBinding().mediaController, shown);
        // "42" is Neon's like count as listed, and Forest's absence shows the results are
        // filtered, not the full list.
        assertTrue(shown.toString(), shown.contains("Neon") && shown.contains("42") && !shown.contains("Forest"));
        View item = search.getBinding().mediaController.getChildAt(0);
        // HomeTouch.tap sends a real touch to the like button in the first result row, so the
        // button's touch handling runs and not just its click listener.
        HomeTouch.tap(search.getWindow().getDecorView(), item.findViewById(R.id.theme_like));
        ThemeDownloadTest.idle();
        assertEquals("43", ((TextView) item.findViewById(R.id.theme_like_num)).getText().toString());
        // A second, separate search screen running the same query must also show 43. This shows
        // the like is kept beyond the first screen's views.
        ThemeSearchMainActivity again = Robolectric.buildActivity(ThemeSearchMainActivity.class, intent).setup().get();
        ThemeDownloadTest.idle();
        again.getBinding().searchInput.setText("neo");
        ThemeDownloadTest.idle();
        item = again.getBinding().mediaController.getChildAt(0);
        assertEquals("43", ((TextView) item.findViewById(R.id.theme_like_num)).getText().toString());
        // The query is changed on the first screen, so its list is replaced in place. The
        // collected texts are cleared first so that only the new rows are checked.
        search.getBinding().searchInput.setText("zzz");
        ThemeDownloadTest.idle();
        shown.clear();
        ThemeStoreListTest.collect(search.getBinding().mediaController, shown);
        assertFalse(shown.toString(), shown.contains("Neon"));
    }

    @Test
    public void searchOpensWhenTagConfigLacksAGroup() throws Exception {
        // The served tag config is replaced with one holding three groups, Style, Shape and Color.
        // The rest of the served tree is unchanged.
        HttpServer server = ThemeStoreListTest.serve("server_resource_update/theme/theme_tag_cfg.json",
                "{\"data\":{\"Style\":[\"Simple\"],\"Shape\":[\"Round\"],\"Color\":[\"Pink\"]}}");
        System.setProperty(ContentServerSetting.PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        Application app = RuntimeEnvironment.getApplication();
        KKStoreTabHostActivity.launchStore(app, "THEME", 0, false);
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The loop waits for both the theme list and the tag config to load, because the search
        // screen reads ThemeConfigService when it opens.
        for (int i = 0; i < 100 && (StoreFontPageTest.find(store.viewPager, "Neon") == null || ThemeConfigService.getThemeTagConfig() == null); i++) {
            ThemeDownloadTest.idle();
        }
        Intent intent = new Intent(store, ThemeSearchMainActivity.class).putExtra("extra_tab", "theme");
        ThemeSearchMainActivity search = Robolectric.buildActivity(ThemeSearchMainActivity.class, intent).setup().get();
        ThemeDownloadTest.idle();
        // With this tag config the usedStorage view is expected to stay GONE while the search
        // screen still works.
        assertEquals(View.GONE, search.getBinding().usedStorage.getVisibility());
        search.getBinding().searchInput.setText("neo");
        ThemeDownloadTest.idle();
        List<String> shown = new ArrayList<>();
        ThemeStoreListTest.collect(search.getBinding().mediaController, shown);
        assertTrue(shown.toString(), shown.contains("Neon") && !shown.contains("Forest"));
        server.stop(0);
    }
}
