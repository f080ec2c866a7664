/*
 * Starts the content server and passes its address to the app through a system property. It then
 * places the 2x2 weather widget, taps it, and checks the weather screen twice. A blank city leaves
 * no saved key and no load running, while London loads into both the screen and the widget. Its
 * own tap and pick helpers dispatch raw touch events and click the dialog button directly, idling
 * the main looper after each.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.jallevia.launcher.widget.CustomWidgetRegistry;
import com.weather.widget.WidgetWeatherActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import server.ContentServer;
import unnamed.ContentServerSetting;
import unnamed.FallbackWeatherView;

/** A tap on the home weather widget opens the weather screen, which loads the picked city's weather. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherWidgetTest {
    @Test
    public void widgetOpensWeatherScreenWhichShowsTheCitysWeather() throws Exception {
        // The property is set before the launcher starts, using the address ContentServer.start
        // returns.
        System.setProperty(ContentServerSetting.PROPERTY, ContentServer.start());
        Activity launcher = LauncherStartTest.start();
        FallbackWeatherView widget = (FallbackWeatherView) CustomWidgetRegistry.getInstance().getWidget(new ComponentName(launcher,
                "com.jallevia.launcher.widget.WeatherWidgets$OSWeatherWidget")).createView(launcher);
        ((Launcher) launcher).workspace.getScreenWithId(1).addViewToCellLayout(widget, -1, 9, new CellLayout.LayoutParams(0, 2, 2, 2), false);
        LauncherStartTest.idle();
        // With no city saved, the widget asks for one.
        assertEquals("Set location", widget.cityText.getText().toString());

        tap(widget);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WidgetWeatherActivity.class.getName(), intent.getComponent().getClassName());

        // The first screen is used only for the blank pick, and a second one is built from the
        // same intent for London.
        WidgetWeatherActivity empty = Robolectric.buildActivity(WidgetWeatherActivity.class, intent).setup().get();
        // Two spaces count as blank: no city key is saved and no load starts.
        pick("  ");
        assertNull(WidgetWeatherActivity.getSavedCityKey(empty));
        assertTrue(!empty.isLoading);

        WidgetWeatherActivity screen = Robolectric.buildActivity(WidgetWeatherActivity.class, intent).setup().get();
        pick("London");
        // Idles at most five rounds while loading, so a stuck load fails the asserts instead of
        // hanging.
        for (int i = 0; i < 5 && screen.isLoading; i++) {
            LauncherStartTest.idle();
        }
        List<String> shown = new ArrayList<>();
        LauncherStartTest.collect(screen.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("London") && shown.contains("12°C") && shown.contains("Light rain"));
        assertEquals("London", widget.cityText.getText().toString());
        // The widget shows a degree sign with no unit letter, while the screen shows 12°C.
        assertEquals("12°", widget.temperatureText.getText().toString());
    }

    private static void tap(View view) throws InterruptedException {
        // Down and up share one down time and land 50 ms apart at the view's centre. They use the
        // view's own coordinates, since they are dispatched to the view directly.
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void pick(String city) throws InterruptedException {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(city);
        // performClick clicks the button without touch dispatch, unlike the tap on the widget.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
