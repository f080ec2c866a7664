/*
 * Checks the new-themes list and its tag filter against the local content server. The store's
 * theme tab is opened and idled until Neon is served. Two theme folders are then created, so the
 * separate new-themes activity has both names to show. The filter popup's confirm, with the Nature
 * chip picked, must keep Forest and drop Neon.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.PopupWindow;
import com.model.x.launcher.R;
import com.welrovan.theme.store.util.FlowLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import server.ContentServer;
import unnamed.ContentServerSetting;
import unnamed.FileUtils;

/** The new-themes list shows the downloaded themes, and the filter's confirm keeps those with the picked tag. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewThemeFilterTest {
    @Test
    public void filterNarrowsTheList() throws Exception {
        System.setProperty(ContentServerSetting.PROPERTY, ContentServer.start());
        Application app = RuntimeEnvironment.getApplication();
        KKStoreTabHostActivity.launchStore(app, "THEME", 0, false);
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Up to 100 idle rounds wait for the served list. If Neon never appears the loop just
        // ends, and the later checks fail.
        for (int i = 0; i < 100 && StoreFontPageTest.find(store.viewPager, "Neon") == null; i++) {
            ThemeDownloadTest.idle();
        }
        // Folders named after the themes are made in the themes directory before the new-themes
        // activity is built, since it lists what is on disk when it starts.
        new File(FileUtils.themesDir, "Neon").mkdirs();
        new File(FileUtils.themesDir, "Forest").mkdirs();
        NewThemeTabActivity activity = Robolectric.buildActivity(NewThemeTabActivity.class).setup().get();
        ThemeDownloadTest.idle();
        List<String> shown = new ArrayList<>();
        ThemeStoreListTest.collect(activity.contentView, shown);
        assertTrue(shown.toString(), shown.contains("Neon") && shown.contains("Forest"));

        // The popup opened by Filter is fetched as the application's latest popup window, so no
        // other popup may open between the click and this lookup.
        StoreFontPageTest.find(activity.rootView, "Filter").performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ThemeDownloadTest.idle();
        FlowLayout life = popup.getContentView().findViewById(R.id.pop_filter_life_fl);
        // The chip is picked by its position in the activity's own tag list, so the popup's flow
        // layout must order its chips the same way; indexOf gives -1 if Nature is missing from
        // that list.
        life.setChildHasSelected(activity.lifeList.indexOf("Nature"));
        popup.getContentView().findViewById(R.id.pop_filter_bottom_confirm).performClick();
        ThemeDownloadTest.idle();
        // The list is cleared before the second read, so names collected before filtering cannot
        // satisfy the check.
        shown.clear();
        ThemeStoreListTest.collect(activity.contentView, shown);
        assertTrue(shown.toString(), shown.contains("Forest") && !shown.contains("Neon"));
    }
}
