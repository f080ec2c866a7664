/*
 * Drives the store's Theme page against a local content server: it waits for the three served
 * themes, switches between the Latest and Categories tabs, then searches for Forest, downloads it
 * and checks its folder, and finally picks the fourth sort mode and checks that the list reorders.
 * The store activity is built from the intent that launchStore records on the application shadow,
 * and later steps read that shadow's next started activity to follow each screen the taps open.
 * The helper themes reads the visible list, and tap sends a touch at a view's centre and lets the
 * pager settle.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import androidx.viewpager.widget.ViewPager;
import com.model.x.launcher.R;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import server.ContentServer;
import unnamed.AlertDialog2;
import unnamed.ContentServerSetting;
import unnamed.FileUtils;

/** The store's Theme page shows its Latest and Categories tabs, its search button finds and downloads Forest, and its sort button reorders the themes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemePageTest {
    @Test
    public void tabsSearchAndSort() throws Exception {
        // The server address is put in the system property before the store starts, so the store's
        // first fetches already go to the local server.
        System.setProperty(ContentServerSetting.PROPERTY, ContentServer.start());
        Application app = RuntimeEnvironment.getApplication();
        KKStoreTabHostActivity.launchStore(app, "THEME", 0, false);
        // launchStore only records a start intent; building the activity from
        // getNextStartedActivity is what actually creates the store screen.
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View root = store.getWindow().getDecorView();
        // Dusk is the last of the three names in the default order, so this loop waits until the
        // whole list is shown. It gives up after 100 idle rounds, and the assertion below then
        // fails.
        for (int i = 0; i < 100 && StoreFontPageTest.find(store.viewPager, "Dusk") == null; i++) {
            ThemeDownloadTest.idle();
        }
        assertEquals(Arrays.asList("Neon", "Forest", "Dusk"), themes(store));
        // The tab pager sits inside the store's outer viewPager, so it is looked up under it.
        ViewPager tabs = store.viewPager.findViewById(R.id.viewpage);
        tap(root, StoreFontPageTest.find(store.viewPager, "Categories"));
        assertEquals(1, tabs.getCurrentItem());
        tap(root, StoreFontPageTest.find(store.viewPager, "Latest"));
        assertEquals(0, tabs.getCurrentItem());

        tap(root, store.viewPager.findViewById(R.id.theme_search));
        // The search button starts an activity rather than opening a view, so its intent is taken
        // from the application shadow and then checked for the theme tab extra.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("theme", opened.getStringExtra("extra_tab"));
        ThemeSearchMainActivity search = Robolectric.buildActivity(ThemeSearchMainActivity.class, opened).setup().get();
        ThemeDownloadTest.idle();
        search.getBinding().searchInput.setText("Forest");
        ThemeDownloadTest.idle();
        ThemeDownloadTest.tileOf(StoreFontPageTest.find(search.getBinding().mediaController, "Forest")).performClick();
        ThemeDetailActivity detail = Robolectric.buildActivity(ThemeDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The download helper from ThemeSearchDetailTest taps the detail's action button, starts
        // the download and waits, so STATE_DONE here means the download finished.
        assertEquals(DownLoadButton.STATE_DONE, ThemeSearchDetailTest.download(detail).downloadButton.getState());
        assertTrue(new File(FileUtils.themePath, "Forest").isDirectory());

        tap(root, store.viewPager.findViewById(R.id.theme_sort));
        // The sort button opens an AlertDialog2, and its list of modes is read through the
        // dialog's controller.
        ListView modes = ((AlertDialog2) ShadowDialog.getLatestDialog()).controller.listView;
        assertEquals(4, modes.getCount());
        assertEquals("Top rated", modes.getItemAtPosition(3));
        // This clicks position 3, "Top rated", with id 3. The null view is enough for
        // performItemClick to reach the list's click listener.
        modes.performItemClick(null, 3, 3);
        // The re-sort arrives asynchronously, so the loop polls until Neon is no longer first, for
        // at most 100 idle rounds.
        for (int i = 0; i < 100 && themes(store).get(0).equals("Neon"); i++) {
            ThemeDownloadTest.idle();
        }
        assertEquals(Arrays.asList("Forest", "Dusk", "Neon"), themes(store));
    }

    /**
     * Collects every TextView text under the store's list view, which includes like counts and
     * labels. retainAll then keeps only the three theme names, in the order they appear on screen.
     */
    static List<String> themes(KKStoreTabHostActivity store) {
        List<String> shown = new ArrayList<>();
        ThemeStoreListTest.collect(store.viewPager.findViewById(R.id.rv), shown);
        shown.retainAll(Arrays.asList("Neon", "Forest", "Dusk"));
        return shown;
    }

    /** A tap on the view's centre sent to the window's root, then a frame drawn so that a pager's scroll settles. */
    static void tap(View root, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // This is the view's centre in window coordinates. For example, a view at (100, 200) that
        // is 40 by 20 pixels is tapped at (120, 210).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP event uses the same point 50 ms after DOWN, so the view receives it as a click
        // and not as a drag.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper for 500 ms runs the click handlers and any pager scroll animation
        // that the tap posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Drawing one frame applies the pager's settled scroll to the views. Bitmap.createBitmap
        // throws if the root has zero width or height, so the window must already be laid out.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
