package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.model.x.launcher.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * With swipe up set to the app library (not opening with the drawer), a swipe up on home slides the library in,
 * showing the categories that classify.db gives the installed apps, also after a model reload; a tap on a category opens
 * its folder over the faded library, and back closes the folder; its search finds an app, also by initials across a doubled space; back closes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLibraryTest {
    @Test
    public void swipeUpOpensTheLibraryWithItsCategories() throws Exception {
        LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example.zip", "com.example.zip.Main", "Zip  Reader");
        Launcher launcher = (Launcher) LauncherStartTest.start();
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putString("pref_guesture_swipe_up", "17")
                .putBoolean("app_library_open_with_drawer", false).commit();
        LauncherStartTest.idle();
        // The library folders that the first bind made come back from the database when the model reloads.
        launcher.model.reloadData();
        LauncherStartTest.idle();
        List<String> titles = swipeUp(launcher);
        View library = launcher.appLibraryView;
        assertEquals(0f, library.getTranslationX(), 0f);
        assertFalse(Launcher.isAllAppsOpen);
        RecyclerView grid = launcher.appLibraryView.recyclerView;
        assertTrue(titles.toString(), titles.contains("Communication") && titles.contains("Photography") && titles.contains("Other"));
        grid.getChildAt(titles.indexOf("Communication")).performClick();
        LauncherStartTest.idle();
        Folder folder = launcher.workspace.getOpenFolder();
        List<String> inFolder = new ArrayList<>();
        LauncherStartTest.collect(folder, inFolder);
        assertTrue(inFolder.toString(), folder.isShown() && inFolder.contains("Phone") && inFolder.contains("Messages") && !inFolder.contains("Gallery"));
        assertEquals(0f, library.getAlpha(), 0f);
        launcher.onBackPressed();
        LauncherStartTest.idle();
        assertFalse(folder.isShown());
        assertTrue(library.isShown() && library.getAlpha() == 1f);
        launcher.appLibraryView.searchBackground.performClick();
        ((EditText) library.findViewById(R.id.app_list_edittext)).setText("ph");
        LauncherStartTest.idle();
        List<String> found = new ArrayList<>();
        LauncherStartTest.collect(launcher.appLibraryView.appListContainer.recyclerView, found);
        assertEquals("[P, Phone]", found.toString());
        // Initials across a doubled space.
        ((EditText) library.findViewById(R.id.app_list_edittext)).setText("zr");
        LauncherStartTest.idle();
        found.clear();
        LauncherStartTest.collect(launcher.appLibraryView.appListContainer.recyclerView, found);
        assertEquals("[Z, Zip  Reader]", found.toString());
        launcher.onBackPressed();
        assertFalse(library.isShown());
    }

    /** A swipe up the middle of the home screen, set to open the library: the titles of the library's folders shown. */
    static List<String> swipeUp(Launcher launcher) throws Exception {
        float[] c = HomeTouch.center(launcher.workspace);
        HomeGesturesTest.swipe(launcher.getWindow().getDecorView(), c[0], c[1], c[1] - 300);
        LauncherStartTest.idle();
        assertTrue(launcher.appLibraryView.isShown());
        RecyclerView grid = launcher.appLibraryView.recyclerView;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(String.valueOf(grid.getChildAt(i).getContentDescription()));
        }
        return titles;
    }
}
