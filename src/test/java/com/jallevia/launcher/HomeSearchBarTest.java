/*
 * Exercises the home search bar and the search screen it opens. Each test first resets app state
 * through SettingsRowsTest, and most start the launcher through LauncherStartTest. open taps the
 * bar and builds SearchActivity from the intent the launcher started, since started activities are
 * only recorded, not run. Assertions go through HomeTouch taps, drags and text lookups on the real
 * view trees. They also read stored preferences to check what the screens saved.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Insets;
import android.preference.PreferenceManager;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.example.search.CardManager;
import com.example.search.SearchActivity;
import com.model.x.launcher.R;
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
import unnamed.GradientBackgroundDrawable;

/** The home search bar shows the chosen search bar style and each logo picked on the style screen, and a tap on it opens search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeSearchBarTest {
    @Before
    public void newAppState() {
        // Reuses another test's reset so that settings stored by an earlier test cannot change
        // what the bar or the search screen shows.
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void searchBarShowsStyleAndOpensSearch() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View bar = launcher.searchBar.findViewById(R.id.hotseat_search_qsb_rv);
        // A zero height would mean the bar was never laid out, which would make the later taps on
        // it miss.
        assertTrue(bar.getHeight() > 0);
        // With no search bar preference stored, the background's shape is 1.
        assertEquals(1, ((GradientBackgroundDrawable) bar.getBackground()).shape);

        // commit writes the value synchronously, so it is stored before the launcher is resumed by
        // hand on the next line.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putInt("pref_search_bar_background", 2).commit();
        // The launcher is resumed by hand so it applies the new value. The same bar view is read
        // again, so its background must be replaced in place.
        new android.app.Instrumentation().callActivityOnResume(launcher);
        assertEquals(2, ((GradientBackgroundDrawable) bar.getBackground()).shape);
        LauncherStartTest.save(launcher.getWindow().getDecorView(), new File("target/start/search_bar.png"));

        ImageView logo = bar.findViewById(R.id.search_icon);
        // Each pair holds the radio button to check on the style screen and the drawable the home
        // bar's logo must then show.
        for (int[] pick : new int[][] {{R.id.search_google_logo, R.drawable.search_logo_small}, {R.id.search_color_g_logo, R.drawable.search_big_google}}) {
            ActivityController<SearchStyleActivity> style = Robolectric.buildActivity(SearchStyleActivity.class).setup();
            ((RadioGroup) style.get().findViewById(R.id.search_logo_group)).check(pick[0]);
            // The style screen is paused before the launcher resumes, the order a user returning
            // home would produce; by then the choice must reach the launcher.
            style.pause();
            new android.app.Instrumentation().callActivityOnResume(launcher);
            // Constant states are compared because each getDrawable call returns a new drawable.
            // Sharing a constant state shows the same resource was loaded.
            assertSame(launcher.getDrawable(pick[1]).getConstantState(), logo.getDrawable().getConstantState());
        }

        launcher.searchBar.findViewById(R.id.hotseat_search_button_container).performClick();
        Intent open = shadowOf(launcher).getNextStartedActivity();
        // The tap only records the search intent, and the test reads its target class from it.
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
    }

    /** The search screen opened from the home bar shows its field below any bar, even with a status bar inset; a tap opens the keyboard and typed text finds Phone; the clear button empties the field without opening the engine list. */
    @Test
    public void searchFieldTakesATapAndText() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        HomeTouch.tap(launcher.getWindow().getDecorView(), launcher.searchBar.findViewById(R.id.hotseat_search_button_container));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        View root = search.getWindow().getDecorView();
        // A 24-pixel status bar inset at the top is applied after the screen is visible, as a
        // device would deliver it.
        root.dispatchApplyWindowInsets(new WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0)).build());
        LauncherStartTest.idle();
        EditText field = search.findViewById(R.id.top_content);
        int[] at = new int[2];
        field.getLocationInWindow(at);
        // The field's top must be at or below 24 and no action bar may be present. The failure
        // message shows the actual y.
        assertTrue(at[1] + " under the bar", at[1] >= 24 && search.getActionBar() == null);
        HomeTouch.tap(root, field);
        assertTrue(shadowOf(search.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        // The virtual keyboard map turns "pho" into down and up key events for each letter, as a
        // hardware keyboard would send them.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("pho".toCharArray())) {
            root.dispatchKeyEvent(key);
        }
        LauncherStartTest.idle();
        assertEquals("pho", field.getText().toString());
        // The lookup is limited to the result list, so a "Phone" label elsewhere on the screen
        // does not count.
        assertNotNull(HomeTouch.findText(search.findViewById(R.id.search_result_list), "Phone"));
        HomeTouch.tap(root, search.findViewById(R.id.clear_button));
        assertEquals("", field.getText().toString());
        // No visible "Bing" anywhere on the screen shows the clear button did not also open the
        // engine list.
        assertNull(HomeTouch.findText(root, "Bing"));
    }

    /** Typed initials find an app whose name has a doubled space. */
    @Test
    public void initialsFindAnAppWithADoubledSpace() throws Exception {
        // The label has two spaces, so typing "wc" must match both initials despite the empty word
        // between the spaces.
        LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example.clock", "com.example.clock.MainActivity", "World  Clock");
        SearchActivity search = open();
        View root = search.getWindow().getDecorView();
        // The field is tapped first so that the dispatched keys reach it.
        HomeTouch.tap(root, search.findViewById(R.id.top_content));
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("wc".toCharArray())) {
            root.dispatchKeyEvent(key);
        }
        LauncherStartTest.idle();
        assertNotNull(HomeTouch.findText(search.findViewById(R.id.search_result_list), "World  Clock"));
    }

    /** Trending searches show the words the servers' stand-in serves. */
    @Test
    public void trendingSearchesShowTheirWords() throws Exception {
        View root = open().getWindow().getDecorView();
        assertNotNull(HomeTouch.findText(root, "weather"));
    }

    /** With the Top sites card kept, the sites the servers' stand-in serves show on the first opening, and a tapped one opens its address. */
    @Test
    public void topSitesOpenTheTappedSite() throws Exception {
        // Only the hot_site card is stored, in the same semicolon-ended list format that the card
        // manager test reads back.
        RuntimeEnvironment.getApplication().getSharedPreferences("card", 0).edit().putString("search_card_list", "hot_site;").commit();
        SearchActivity search = open();
        HomeTouch.tap(search.getWindow().getDecorView(), HomeTouch.findText(search.getWindow().getDecorView(), "Maps"));
        // The tapped tile must start a view intent whose data is that site's address.
        assertEquals("https://maps.example/", shadowOf(search).getNextStartedActivity().getDataString());
    }

    /** Manage cards, under its own title: a card row long-pressed and dragged over the last one moves there, and the order is stored. */
    @Test
    public void draggedCardKeepsItsNewPlace() throws Exception {
        SearchActivity search = open();
        // The helper view starts the card manager for a result, and that recorded intent is used
        // to build the manager.
        HomeTouch.tap(search.getWindow().getDecorView(), search.findViewById(R.id.helper_view));
        CardManager cards = Robolectric.buildActivity(CardManager.class, shadowOf(search).getNextStartedActivityForResult().intent).setup().visible().get();
        assertEquals("Manage cards", cards.getActionBar().getTitle().toString());
        RecyclerView list = cards.binding.recyclerView;
        // The first row is long-pressed and dropped over the third row's centre. With no points
        // given, the drag goes straight to that target.
        HomeTouch.longPressAndDrag(cards.getWindow().getDecorView(), list.getChildAt(0), list.getChildAt(2));
        // The preference is read only after finish, by which point the new order must be stored.
        cards.finish();
        assertEquals("hot_word;recent;", cards.getSharedPreferences("card", 0).getString("search_card_list", null));
    }

    /** Apps launched from the home show on the search screen's Recent apps card, newest first; App info in a long-pressed app's menu opens that app's details. */
    @Test
    public void recentCardShowsAppsLaunchedFromHome() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        // Phone is launched before Gallery, so newest first gives [Gallery, Phone].
        HomeTouch.tap(root, HomeTouch.findText(launcher.hotseat, "Phone"));
        HomeTouch.tap(root, HomeTouch.findText(launcher.workspace, "Gallery"));
        // The two app launches are cleared so that the next started activity is the search screen.
        shadowOf(launcher).clearNextStartedActivities();
        HomeTouch.tap(root, launcher.searchBar.findViewById(R.id.hotseat_search_button_container));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        LauncherStartTest.idle();
        List<String> labels = new ArrayList<>();
        LauncherStartTest.collect(search.recentAppsHolder.firstRecycler, labels);
        assertEquals("[Gallery, Phone]", labels.toString());
        // No points are given, so this only long-presses Phone and lifts in place to open its
        // menu.
        HomeTouch.longPressAndDrag(search.getWindow().getDecorView(), HomeTouch.findText(search.recentAppsHolder.firstRecycler, "Phone"));
        LauncherStartTest.idle();
        // The menu is a popup window, so it is reached through the application's latest popup, not
        // the activity's view tree.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        HomeTouch.tap(menu.getRootView(), HomeTouch.findText(menu, "App info"));
        // The started intent wraps the details intent in EXTRA_INTENT, so the action and data are
        // read from the inner intent.
        Intent info = shadowOf(search).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Action and data are joined so that a failure shows both at once.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:com.android.dialer", info.getAction() + " " + info.getDataString());
    }

    /**
     * Each call starts a new launcher, then returns the search screen once idle, with its cards
     * loaded.
     */
    static SearchActivity open() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        HomeTouch.tap(launcher.getWindow().getDecorView(), launcher.searchBar.findViewById(R.id.hotseat_search_button_container));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        LauncherStartTest.idle();
        return search;
    }
}
