/*
 * Runs the 4x2 weather card through three city picks and a restart. A tap on the card starts the
 * weather screen, and each good pick fills the card's city, temperature and day rows. An unknown
 * city leaves the screen showing Weather unavailable, and a fresh Launcher reads the last good
 * city back. days saves a PNG of the card and returns only the day rows that fit whole inside it,
 * so a row clipped at the card's bottom drops out of the compared string.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.weather.widget.WidgetWeatherActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.DailyForecastViews;
import unnamed.IosWeatherWidget;

/** The 4x2 weather card, its face tapped: each city picked reaches the card with its day rows shown whole, an unserved one is not kept, and the card reads back the last good city's whole weather after a restart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherCardTest {
    @Test
    public void faceTapPicksCityKeptAfterRestart() throws Exception {
        Activity launcher = LauncherStartTest.start();
        IosWeatherWidget card = WeatherUnitCardTest.place(launcher);
        HomeTouch.tap(launcher.getWindow().getDecorView(), card.container);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        WidgetWeatherActivity screen = Robolectric.buildActivity(WidgetWeatherActivity.class, intent).setup().get();
        WeatherUnitCardTest.pick(screen, "London");
        assertEquals("London", card.locationText.getText().toString());
        assertEquals("12", card.temperatureText.getText().toString());
        assertEquals("[Wed 8/14, Thu 7/13, Fri 9/15]", days(launcher, card));
        // Tapping the city text brings the city dialog back, and pick then answers it.
        HomeTouch.tap(screen.getWindow().getDecorView(), screen.cityText);
        WeatherUnitCardTest.pick(screen, "Paris");
        assertEquals("Paris", card.locationText.getText().toString());
        assertEquals("21", card.temperatureText.getText().toString());
        assertEquals("[Wed 12/23, Thu 11/22, Fri 10/20]", days(launcher, card));

        HomeTouch.tap(screen.getWindow().getDecorView(), screen.cityText);
        // Atlantis has no served weather. The screen shows an error, and the restart below shows
        // that Paris was kept.
        WeatherUnitCardTest.pick(screen, "Atlantis");
        assertEquals(View.VISIBLE, HomeTouch.findText(screen.getWindow().getDecorView(), "Weather unavailable").getVisibility());

        // A new Launcher built from a home intent acts as the restart, and the card is placed
        // again on it.
        Activity restarted = Robolectric.buildActivity(Launcher.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        LauncherStartTest.idle();
        card = WeatherUnitCardTest.place(restarted);
        // loadLocation with a null default reads the saved city straight from the weather
        // preferences, checking storage apart from the card.
        assertEquals("Paris", WidgetWeatherActivity.loadLocation(WidgetWeatherActivity.getWeatherPreferences(restarted), null).city);
        assertEquals("Paris", card.locationText.getText().toString());
        assertEquals("21", card.temperatureText.getText().toString());
        // The range and the second day row must also come back, not just the city and temperature.
        assertEquals("12/23", card.temperatureRangeText.getText().toString());
        assertEquals("Thu", ((DailyForecastViews) card.dailyViews.get(1)).dayText.getText().toString());
    }

    /** The day and numbers of each day row laid out whole inside the card, and a PNG of the card. */
    private static String days(Activity launcher, IosWeatherWidget card) throws Exception {
        LauncherStartTest.idle();
        // The file name carries the city, so each pick leaves its own PNG.
        LauncherStartTest.save(launcher.getWindow().getDecorView(), new File("target/weather-card-" + card.locationText.getText() + ".png"));
        int[] at = new int[2];
        card.container.getLocationInWindow(at);
        // The card's bottom edge in window coordinates; each row must end at or above it.
        int bottom = at[1] + card.container.getHeight();
        List<String> seen = new ArrayList<>();
        for (Object row : card.dailyViews) {
            TextView temp = ((DailyForecastViews) row).tempText;
            temp.getLocationInWindow(at);
            // A row counts only when its view is at least one line tall, ends inside the card and
            // holds text. For example, a row 0 px tall or one reaching past the bottom is left
            // out.
            if (temp.getHeight() >= temp.getLineHeight() && at[1] + temp.getHeight() <= bottom && temp.length() > 0) {
                seen.add(((DailyForecastViews) row).dayText.getText() + " " + temp.getText());
            }
        }
        return seen.toString();
    }
}
