/*
 * Opens LauncherSetting, builds its desktop preferences with initDesktop, and fires the search bar
 * style preference's click listener to get the intent for SearchStyleActivity. Radio buttons in
 * the style screen's background and logo groups switch the preview views at once. The chosen
 * values are read from preferences only after the activity is paused.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.jallevia.widget.search.SearchPictureView;
import com.model.x.launcher.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import java.util.Calendar;
import unnamed.ThemePrefs;

/** The settings' search bar style entry opens the style screen; a picked style is previewed and stored. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchStyleActivityTest {
    @Before
    public void newAppState() {
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void pickedStyleIsPreviewedAndStored() {
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        // initDesktop is called so the search bar style entry exists before findPreference looks
        // it up.
        setting.initDesktop();
        Preference style = setting.findPreference("pref_search_bar_style");
        // The listener is called directly instead of through a tap, and it must start the style
        // screen.
        style.getOnPreferenceClickListener().onPreferenceClick(style);
        Intent open = shadowOf(setting).getNextStartedActivity();
        ActivityController<SearchStyleActivity> c = Robolectric.buildActivity(SearchStyleActivity.class, open).setup();
        SearchStyleActivity a = c.get();
        SearchPictureView picture = a.findViewById(R.id.search_picture);
        // The picture preview stays hidden until a picture background is checked.
        assertEquals(View.GONE, picture.getVisibility());
        ((RadioGroup) a.findViewById(R.id.search_bg_group)).check(R.id.search_picture_2_bg);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // With the picture background checked, the logo group is hidden but keeps its space, since
        // it is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.search_logo_group).getVisibility());
        ((RadioGroup) a.findViewById(R.id.search_bg_group)).check(R.id.search_rectangular_box_bg);
        ((RadioGroup) a.findViewById(R.id.search_logo_group)).check(R.id.search_google_logo);
        // The stored values are read only after pause, which is when the test expects the screen
        // to have saved them.
        c.pause();
        assertEquals(2, ThemePrefs.getSearchBarBackground(a));
        assertEquals(3, android.preference.PreferenceManager.getDefaultSharedPreferences(a).getInt("pref_search_bar_logo", 0));
    }

    @Test
    public void clockStyleShowsTheDate() {
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        setting.initDesktop();
        Preference style = setting.findPreference("pref_search_bar_style");
        style.getOnPreferenceClickListener().onPreferenceClick(style);
        SearchStyleActivity a = Robolectric.buildActivity(SearchStyleActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        ((RadioGroup) a.findViewById(R.id.search_bg_group)).check(R.id.search_rectangle_g_bg);
        // The expected text comes from the current calendar: the short_months entry at index
        // Calendar.MONTH (index 0 for January), then a space and the day of the month.
        Calendar now = Calendar.getInstance();
        String month = a.getResources().getStringArray(R.array.short_months)[now.get(Calendar.MONTH)];
        assertEquals(month + " " + now.get(Calendar.DAY_OF_MONTH), ((TextView) a.findViewById(R.id.preview_day)).getText().toString());
        ((RadioGroup) a.findViewById(R.id.search_bg_group)).check(R.id.search_round_g_bg);
        // Every non-digit is stripped from the year preview before it is compared with the current
        // year.
        assertEquals(now.get(Calendar.YEAR) + "", ((TextView) a.findViewById(R.id.preview_year)).getText().toString().replaceAll("\\D", ""));
    }
}
