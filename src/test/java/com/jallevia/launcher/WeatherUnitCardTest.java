package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowDialog;
import unnamed.IosWeatherWidget;
import unnamed.WeatherUnitDialog;

/** The 4x2 weather card takes the city picked from it at once; the weather screen's unit switch turns the shown temperature to F and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeatherUnitCardTest {
    @Test
    public void cardFollowsPickedCityAndScreenFollowsUnit() throws Exception {
        Activity launcher = LauncherStartTest.start();
        IosWeatherWidget weather = place(launcher);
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
        assertEquals("21°C", shown(screen));

        assertEquals("70°F", switchUnit(screen));
        assertEquals("21°C", switchUnit(screen));
    }

    /** Places the 4x2 weather card on the first page's third row. */
    static IosWeatherWidget place(Activity launcher) throws InterruptedException {
        View card = CustomWidgetRegistry.getInstance().getWidget(new ComponentName(launcher,
                "com.jallevia.launcher.widget.WeatherWidgets$OSWeatherWidget4x2")).createView(launcher);
        ((Launcher) launcher).workspace.getScreenWithId(1).addViewToCellLayout(card, -1, 9, new CellLayout.LayoutParams(0, 2, 4, 2), false);
        LauncherStartTest.idle();
        return (IosWeatherWidget) ((android.view.ViewGroup) card).getChildAt(0);
    }

    private static String switchUnit(WidgetWeatherActivity screen) throws InterruptedException {
        HomeTouch.tap(screen.getWindow().getDecorView(), HomeTouch.findText(screen.getWindow().getDecorView(), "Unit"));
        WeatherUnitDialog dialog = (WeatherUnitDialog) ShadowDialog.getLatestDialog();
        HomeTouch.tap(dialog.getWindow().getDecorView(), dialog.unitCheckView);
        dialog.onBackPressed();
        return shown(screen);
    }

    private static String shown(WidgetWeatherActivity screen) throws InterruptedException {
        for (int i = 0; i < 5 && screen.isLoading; i++) {
            LauncherStartTest.idle();
        }
        LauncherStartTest.idle();
        List<String> texts = new ArrayList<>();
        LauncherStartTest.collect(screen.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.size() > 1);
        return texts.get(1);
    }

    static void pick(WidgetWeatherActivity screen, String city) throws InterruptedException {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(city);
        HomeTouch.tap(dialog.getWindow().getDecorView(), dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shown(screen);
    }
}
