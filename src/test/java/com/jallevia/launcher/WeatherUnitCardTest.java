/*
 * Exercises the weather screen opened from the 4x2 card and from the sidebar, through shared
 * helpers. place adds the card to page id 1, and pick fills the latest city dialog and taps its
 * positive button. shown waits for loading and returns the second text in the window, and
 * switchUnit toggles the unit dialog's check and returns that text again. The sidebar tests pause
 * and stop the launcher while the weather screen runs, then restart and resume it, so the card and
 * sidebar must refresh on return.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.jallevia.launcher.widget.CustomWidgetRegistry;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.weather.widget.WidgetWeatherActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import unnamed.IosWeatherWidget;
import unnamed.WeatherUnitDialog;

/** The 4x2 weather card takes the city picked from it at once; the weather screen's unit switch turns the shown temperature to F and back, and the card and the sidebar with it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherUnitCardTest {
    @Before
    public void reset() {
        // Every test here first runs SettingsRowsTest's newAppState.
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void cardFollowsPickedCityAndScreenFollowsUnit() throws Exception {
        Activity launcher = LauncherStartTest.start();
        IosWeatherWidget weather = place(launcher);
        // The tap goes to the card's parent, the view placed on the page, rather than to the inner
        // widget.
        View card = (View) weather.getParent();

        HomeTouch.tap(launcher.getWindow().getDecorView(), card);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WidgetWeatherActivity.class.getName(), intent.getComponent().getClassName());
        WidgetWeatherActivity screen = Robolectric.buildActivity(WidgetWeatherActivity.class, intent).setup().get();
        pick(screen, "London");
        assertEquals("London", weather.locationText.getText().toString());
        assertEquals("12", weather.temperatureText.getText().toString());

        HomeTouch.tap(screen.getWindow().getDecorView(), screen.cityText);
        pick(screen, "Paris");
        assertEquals("Paris", weather.locationText.getText().toString());
        assertEquals("21", weather.temperatureText.getText().toString());
        // After a pick, the second text in the screen's window is the temperature with its unit.
        assertEquals("21°C", shown(screen));

        // 21°C in F is 21 × 9/5 + 32 = 69.8, shown as 70. A second switch must bring back 21°C.
        assertEquals("70°F", switchUnit(screen));
        assertEquals("21°C", switchUnit(screen));
    }

    /** London, Paris, then Paris after the unit is switched, each picked on the weather screen opened from the 4x2 card, show in one unit there, on the card and, back home, in the sidebar. */
    @Test
    public void screenCardAndSidebarShowOneUnit() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // The controller that built the launcher is taken from its shadow by reflection, so the
        // launcher can be paused, stopped and restarted around the weather screen.
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        IosWeatherWidget card = place(launcher);
        View root = launcher.getWindow().getDecorView();
        // Each step names a city to pick, or Unit to switch units, with the full expected text
        // list: the screen's text, then the card's texts, then the sidebar's. In the Unit row 12
        // becomes 54 (12 × 9/5 + 32 = 53.6) and 23 becomes 73 (73.4).
        String[][] steps = {
                {"London", "[12°C, London, 12, Light rain, 8/14, Wed, 8/14, Thu, 7/13, Fri, 9/15, Weather, London, 12, Light rain, 8° / 14°, Humidity: 81, 14°, 8°, 13°, 7°, 15°, 9°]"},
                {"Paris", "[21°C, Paris, 21, Sunny, 12/23, Wed, 12/23, Thu, 11/22, Fri, 10/20, Weather, Paris, 21, Sunny, 12° / 23°, Humidity: 40, 23°, 12°, 22°, 11°, 20°, 10°]"},
                {"Unit", "[70°F, Paris, 70, Sunny, 54/73, Wed, 54/73, Thu, 52/72, Fri, 50/68, Weather, Paris, 70, Sunny, 54° / 73°, Humidity: 40, 73°, 54°, 72°, 52°, 68°, 50°]"}};
        for (String[] step : steps) {
            HomeTouch.tap(root, card.container);
            home.pause().stop();
            ActivityController<WidgetWeatherActivity> screen = Robolectric.buildActivity(WidgetWeatherActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
            List<String> seen = new ArrayList<>();
            if (step[0].equals("Unit")) {
                seen.add(switchUnit(screen.get()));
            } else {
                // With no saved location the city dialog is already the latest one. Once a city is
                // saved, the city text must be tapped to bring the dialog up.
                if (screen.get().location != null) {
                    HomeTouch.tap(screen.get().getWindow().getDecorView(), screen.get().cityText);
                }
                pick(screen.get(), step[0]);
                seen.add(shown(screen.get()));
            }
            // The screen is torn down before the launcher is restarted and resumed, so the card is
            // read after a full return home.
            screen.pause().stop().destroy();
            home.restart().resume();
            LauncherStartTest.idle();
            LauncherStartTest.collect(card, seen);
            // A swipe from x 5 to 280 at height 300 opens the sidebar, whose first widget is
            // collected next.
            HomePageSwipeTest.swipe(root, 5, 280, 300);
            LauncherStartTest.collect(((SidebarLayoutCustom) ((ViewGroup) launcher.getSlidingMenu().getMenu()).getChildAt(0)).widgetList.getChildAt(0), seen);
            // Back and a few drawn frames return to the home screen before the next step taps the
            // card.
            HomeMenuKeyTest.key(launcher, KeyEvent.KEYCODE_BACK);
            WallpaperScrollTest.frames(root);
            assertEquals(step[1], seen.toString());
        }
    }

    /** A tap on the open sidebar's "Tap to set your location" opens the weather screen; back home the card shows the city picked there, and a swipe left closes the sidebar. */
    @Test
    public void sidebarCardOpensTheWeatherScreen() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        View root = launcher.getWindow().getDecorView();
        HomePageSwipeTest.swipe(root, 5, 280, 300);
        // With no city saved, the sidebar widget shows this prompt, and a tap on it must start the
        // weather screen.
        HomeTouch.tap(root, HomeTouch.findText(root, "Tap to set your location"));
        Intent open = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WidgetWeatherActivity.class.getName(), open.getComponent().getClassName());
        home.pause().stop();
        ActivityController<WidgetWeatherActivity> screen = Robolectric.buildActivity(WidgetWeatherActivity.class, open).setup();
        pick(screen.get(), "London");
        screen.pause().stop().destroy();
        home.restart().resume();
        LauncherStartTest.idle();
        List<String> seen = new ArrayList<>();
        LauncherStartTest.collect(((SidebarLayoutCustom) ((ViewGroup) launcher.getSlidingMenu().getMenu()).getChildAt(0)).widgetList.getChildAt(0), seen);
        // Only the sidebar widget's texts are collected here, starting at its Weather heading.
        assertEquals("[Weather, London, 12, Light rain, 8° / 14°, Humidity: 81, 14°, 8°, 13°, 7°, 15°, 9°]", seen.toString());
        HomePageSwipeTest.swipe(root, 280, 5, 300);
        assertFalse(launcher.getSlidingMenu().isMenuShowing());
    }

    /** Places the 4x2 weather card on the first page's third row. */
    static IosWeatherWidget place(Activity launcher) throws InterruptedException {
        // The card's view is created from the registry under the 4x2 weather component name.
        View card = CustomWidgetRegistry.getInstance().getWidget(new ComponentName(launcher,
                "com.jallevia.launcher.widget.WeatherWidgets$OSWeatherWidget4x2")).createView(launcher);
        ((Launcher) launcher).workspace.getScreenWithId(1).addViewToCellLayout(card, -1, 9, new CellLayout.LayoutParams(0, 2, 4, 2), false);
        LauncherStartTest.idle();
        // The registry's view is a group whose first child is returned as the weather widget.
        return (IosWeatherWidget) ((android.view.ViewGroup) card).getChildAt(0);
    }

    private static String switchUnit(WidgetWeatherActivity screen) throws InterruptedException {
        HomeTouch.tap(screen.getWindow().getDecorView(), HomeTouch.findText(screen.getWindow().getDecorView(), "Unit"));
        // The Unit tap opens a WeatherUnitDialog. Its check view is tapped and a back press closes
        // it, then the screen is read again.
        WeatherUnitDialog dialog = (WeatherUnitDialog) ShadowDialog.getLatestDialog();
        HomeTouch.tap(dialog.getWindow().getDecorView(), dialog.unitCheckView);
        dialog.onBackPressed();
        return shown(screen);
    }

    private static String shown(WidgetWeatherActivity screen) throws InterruptedException {
        // Idles at most five rounds while the screen reports loading, then once more so results
        // reach the views. A load still running after that shows up as a failed assert, not a
        // hang.
        for (int i = 0; i < 5 && screen.isLoading; i++) {
            LauncherStartTest.idle();
        }
        LauncherStartTest.idle();
        List<String> texts = new ArrayList<>();
        LauncherStartTest.collect(screen.getWindow().getDecorView(), texts);
        // The failure message lists every collected text, so a wrong screen shows what it held.
        assertTrue(texts.toString(), texts.size() > 1);
        return texts.get(1);
    }

    static void pick(WidgetWeatherActivity screen, String city) throws InterruptedException {
        // The city dialog is taken to be the latest AlertDialog, and its view the EditText the
        // city goes into.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(city);
        HomeTouch.tap(dialog.getWindow().getDecorView(), dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits for the picked city's weather to load before returning.
        shown(screen);
    }
}
