package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import com.example.search.SearchActivity;
import com.model.x.launcher.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import unnamed.GradientBackgroundDrawable;

/** The home search bar shows the chosen search bar style and each logo picked on the style screen, and a tap on it opens search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeSearchBarTest {
    @Test
    public void searchBarShowsStyleAndOpensSearch() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View bar = launcher.searchBar.findViewById(R.id.hotseat_search_qsb_rv);
        assertTrue(bar.getHeight() > 0);
        assertEquals(1, ((GradientBackgroundDrawable) bar.getBackground()).shape);

        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putInt("pref_search_bar_background", 2).commit();
        new android.app.Instrumentation().callActivityOnResume(launcher);
        assertEquals(2, ((GradientBackgroundDrawable) bar.getBackground()).shape);
        LauncherStartTest.save(launcher.getWindow().getDecorView(), new File("target/start/search_bar.png"));

        ImageView logo = bar.findViewById(R.id.search_icon);
        for (int[] pick : new int[][] {{R.id.search_google_logo, R.drawable.search_logo_small}, {R.id.search_color_g_logo, R.drawable.search_big_google}}) {
            ActivityController<SearchStyleActivity> style = Robolectric.buildActivity(SearchStyleActivity.class).setup();
            ((RadioGroup) style.get().findViewById(R.id.search_logo_group)).check(pick[0]);
            style.pause();
            new android.app.Instrumentation().callActivityOnResume(launcher);
            assertSame(launcher.getDrawable(pick[1]).getConstantState(), logo.getDrawable().getConstantState());
        }

        launcher.searchBar.findViewById(R.id.hotseat_search_button_container).performClick();
        Intent open = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
    }
}
