/*
 * Drives the clock settings screen against a live OSClockWidget view placed on home screen 1.
 * ClockSettingActivity.start only records an intent under Robolectric, so each test reads that
 * intent back and builds fresh screens from it. The first test checks that Back finishes without a
 * change, that a tap on the row toggles the wallpaper-colour switch, and that Done writes both
 * preferences and restyles the placed clock's dial. The second test applies two themes in turn and
 * checks that the clock shows only what the last one draws.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import com.jallevia.launcher.widget.CustomWidgetRegistry;
import com.jallevia.widget.clock.ClockSettingActivity;
import com.jallevia.widget.clock.ClockView;
import com.model.x.launcher.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The clock settings screen, opened by its starter (as a dropped clock opens it, type 102 here), changes the clock widget on the page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockSettingActivityTest {
    /**
     * Reuses SettingsRowsTest's per-test reset, so preferences written by one test are not read by
     * the next.
     */
    @Before
    public void newAppState() {
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void rowTogglesWallpaperColourBackClosesAndDoneRestylesTheClock() throws Exception {
        Activity launcher = LauncherStartTest.start();
        // The view comes straight from the widget registry and is added to screen 1 by hand with a
        // 2 by 2 span, so Done has a clock on the page to restyle.
        ClockView clock = (ClockView) CustomWidgetRegistry.getInstance().getWidget(new ComponentName(launcher,
                "com.jallevia.launcher.widget.ClockWidgets$OSClockWidget")).createView(launcher);
        ((Launcher) launcher).workspace.getScreenWithId(1).addViewToCellLayout(clock, -1, 9, new CellLayout.LayoutParams(0, 2, 2, 2), false);
        LauncherStartTest.idle();

        // The started intent is reused for each screen below, so every instance sees the same
        // extras.
        ClockSettingActivity.start(launcher, 102, false, false);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        ClockSettingActivity back = Robolectric.buildActivity(ClockSettingActivity.class, intent).setup().get();
        back.binding.backButton.performClick();
        assertTrue(back.isFinishing());
        // Back finishes the first screen while its wallpaper-colour switch stays off, so nothing
        // was turned on by closing.
        assertFalse(back.binding.wallpaperColorSwitch.isChecked());

        ActivityController<ClockSettingActivity> controller = Robolectric.buildActivity(ClockSettingActivity.class, intent).setup();
        ClockSettingActivity screen = controller.get();
        // The tap lands on the row, not on the switch, and it must check the switch without
        // finishing the screen.
        screen.binding.wallpaperColorRow.performClick();
        assertTrue(screen.binding.wallpaperColorSwitch.isChecked());
        assertFalse(screen.isFinishing());
        // Focus plus an idle lets the theme list attach its child views; without it getChildAt(5)
        // could return null.
        controller.windowFocusChanged(true);
        LauncherStartTest.idle();
        screen.binding.themeList.getChildAt(5).performClick();
        screen.binding.doneButton.performClick();
        LauncherStartTest.idle();
        assertTrue(screen.isFinishing());
        // Done must write the chosen theme key and the wallpaper flag to the default preferences,
        // and the clock on the page must then show that theme's dial, checked by the drawable's
        // source resource id.
        assertEquals("kk_clock_theme_key_default_second", PreferenceManager.getDefaultSharedPreferences(launcher)
                .getString("pref_widget_clock_theme_key", null));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(launcher).getBoolean("clock_color_adapter_wallpaper", false));
        assertEquals(R.drawable.clock_theme_default_second_dial, shadowOf(clock.dialImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void themeElevenAfterTheSecondThemeDropsItsSecondHand() throws Exception {
        Activity launcher = LauncherStartTest.start();
        ClockView clock = (ClockView) CustomWidgetRegistry.getInstance().getWidget(new ComponentName(launcher,
                "com.jallevia.launcher.widget.ClockWidgets$OSClockWidget")).createView(launcher);
        ((Launcher) launcher).workspace.getScreenWithId(1).addViewToCellLayout(clock, -1, 9, new CellLayout.LayoutParams(0, 2, 2, 2), false);
        LauncherStartTest.idle();
        ClockSettingActivity.start(launcher, 102, false, false);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        // Each pass builds a fresh screen from the same intent, applies one theme and presses
        // Done, so theme 14 is applied on top of theme 5.
        for (int row : new int[] {5, 14}) {
            ActivityController<ClockSettingActivity> controller = Robolectric.buildActivity(ClockSettingActivity.class, intent).setup();
            controller.windowFocusChanged(true);
            LauncherStartTest.idle();
            RecyclerView list = controller.get().binding.themeList;
            list.r0(row);
            LauncherStartTest.idle();
            // After list.r0(row) the wanted row can be at any child index, so the loop matches
            // children by adapter position rather than by index.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAdapterPosition(list.getChildAt(i)) == row) {
                    list.getChildAt(i).performClick();
                }
            }
            controller.get().binding.doneButton.performClick();
            LauncherStartTest.idle();
        }
        // Only the last pick should remain: position 14's dial is shown and the second hand left
        // over from the position 5 theme is gone.
        assertEquals(R.drawable.clock_theme_default_11_dial, shadowOf(clock.dialImage.getDrawable()).getCreatedFromResId());
        assertNull(clock.secondHand.getDrawable());
    }
}
