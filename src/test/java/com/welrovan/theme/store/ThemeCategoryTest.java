/*
 * Opens the store's theme tab at index 1, where the category grid is expected. A tap on the first
 * cell must start the per-category screen with that category, and that screen, built from the
 * intent, must show only the category's served themes. The grid helper finds the first GridView in
 * the pager.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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

/** A category tapped on the store's category page lists that category's served themes only. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeCategoryTest {
    @Test
    public void categoryListsItsThemes() throws Exception {
        System.setProperty(ContentServerSetting.PROPERTY, ContentServer.start());
        Application app = RuntimeEnvironment.getApplication();
        // Index 1 is the category page, so the grid below is that page's grid.
        KKStoreTabHostActivity.launchStore(app, "THEME", 1, false);
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ThemeDownloadTest.idle();
        GridView grid = grid(store.viewPager);
        // The first visible cell is clicked with position 0; against the local server's data, that
        // cell is expected to be the Cool category.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent intent = shadowOf(store).getNextStartedActivity();
        assertEquals("Cool", intent.getSerializableExtra("wallpaper_data"));
        ThemeEachCategoryActivity category = Robolectric.buildActivity(ThemeEachCategoryActivity.class, intent).setup().get();
        List<String> shown = new ArrayList<>();
        // Each polling round re-collects the names from scratch, so Forest is checked only against
        // what the category screen currently shows.
        for (int i = 0; i < 100 && !shown.contains("Neon"); i++) {
            ThemeDownloadTest.idle();
            shown.clear();
            ThemeStoreListTest.collect(category.themeView, shown);
        }
        assertTrue(shown.toString(), shown.contains("Neon") && !shown.contains("Forest"));
    }

    /**
     * Returns the first GridView in depth-first order, or null. The loop does not descend into a
     * GridView, so the grid itself is returned rather than anything inside it. For a view that is
     * not a group the loop does not run, and the last line decides.
     */
    static GridView grid(View v) {
        for (int i = 0; v instanceof ViewGroup && !(v instanceof GridView) && i < ((ViewGroup) v).getChildCount(); i++) {
            GridView found = grid(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return v instanceof GridView ? (GridView) v : null;
    }
}
