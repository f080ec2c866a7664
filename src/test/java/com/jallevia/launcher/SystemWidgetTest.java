/*
 * Checks that widgets of an installed app reach the launcher's widget list and get placed on home
 * page 1. Each test registers fake providers with Robolectric's AppWidgetManager shadow before the
 * launcher starts, then opens the list through edit mode. It long-presses a widget cell and checks
 * the outcome in the favourites table and on the page. The static helpers open the list and find
 * its Forecast cell (listed), find the placed host view (placed) and count the saved Forecast rows
 * (count).
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import com.jallevia.launcher.widget.WidgetCell;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import unnamed.LauncherModel;

/** An installed app's widgets are in the widget list; a long press binds one through AppWidgetManager and puts it on the page, and a bind that is not allowed places nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SystemWidgetTest {
    @Before
    public void newAppState() {
        // Runs SettingsRowsTest's own setup on a new instance, so every test here starts from the
        // same app state as that class.
        new SettingsRowsTest().newAppState();
    }

    /**
     * Builds a provider of the fixed package com.example.weather whose label is the given name;
     * only the class name and minWidth differ between calls, and minHeight is always 100.
     */
    static AppWidgetProviderInfo provider(String name, int minWidth) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.example.weather", "com.example.weather." + name);
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = info.provider.getPackageName();
        info.providerInfo.name = info.provider.getClassName();
        info.providerInfo.nonLocalizedLabel = name;
        info.providerInfo.applicationInfo = new ApplicationInfo();
        info.minWidth = minWidth;
        info.minHeight = 100;
        return info;
    }

    @Test
    public void installedWidgetIsListedBoundAndPlaced() throws Exception {
        // Providers must be registered before LauncherStartTest.start(), so the widget list
        // already holds them when it is built.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        widgets.addInstalledProvider(provider("Forecast", 300));
        widgets.addInstalledProvider(provider("Radar", 100));
        Launcher launcher = (Launcher) LauncherStartTest.start();
        List<String> names = new ArrayList<>();
        WidgetCell forecast = listed(launcher, names);
        // Forecast (minWidth 300) and Radar (minWidth 100) differ only in width, so the listed
        // sizes 4 × 1 and 2 × 1 show that the width comes from minWidth.
        assertTrue(names.toString(), names.contains("Forecast 4 \u00d7 1") && names.contains("Radar 2 \u00d7 1"));

        // With binding refused, the long press must not leave a Forecast row in the favourites.
        widgets.setAllowedToBindAppWidgets(false);
        forecast.performLongClick();
        LauncherStartTest.idle();
        assertEquals(0, count(launcher));

        // The same cell is pressed again once binding is allowed; exactly one row proves the
        // refused try saved nothing.
        widgets.setAllowedToBindAppWidgets(true);
        forecast.performLongClick();
        LauncherStartTest.idle();
        assertEquals(1, count(launcher));
        // Checks that the placed view's id is the one AppWidgetManager bound to the Forecast
        // provider.
        assertEquals("com.example.weather.Forecast", AppWidgetManager.getInstance(launcher).getAppWidgetInfo(placed(launcher).getAppWidgetId()).provider.getClassName());
    }

    /** Without bind permission a long press asks for it with the system's bind screen; once the user allows it there, the widget is placed. */
    @Test
    public void widgetDroppedWithoutPermissionIsPlacedAfterTheBindScreenAllowsIt() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        widgets.addInstalledProvider(provider("Forecast", 300));
        widgets.setAllowedToBindAppWidgets(false);
        Launcher launcher = (Launcher) LauncherStartTest.start();
        listed(launcher, new ArrayList<>()).performLongClick();
        LauncherStartTest.idle();
        Intent bind = shadowOf(launcher).getNextStartedActivity();
        // Comparing against null keeps a missing intent an assertion failure instead of a
        // NullPointerException.
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind == null ? null : bind.getAction());
        // Keeps the widget id the launcher allocated, so the test can hand the same id back in the
        // result.
        int id = bind.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        assertEquals("com.example.weather.Forecast", ((ComponentName) bind.getParcelableExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER)).getClassName());
        assertEquals(0, count(launcher));

        widgets.setAllowedToBindAppWidgets(true);
        // The test does what the system bind screen does when the user agrees: it allows binding
        // and binds the id to the requested provider.
        AppWidgetManager.getInstance(launcher).bindAppWidgetIdIfAllowed(id, (ComponentName) bind.getParcelableExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER));
        // Delivers RESULT_OK for the bind intent, with the id, to the launcher's result handling,
        // which then places the widget.
        shadowOf(launcher).receiveResult(bind, Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        LauncherStartTest.idle();
        assertEquals(1, count(launcher));
        assertEquals(id, placed(launcher).getAppWidgetId());
    }

    /** A resizable widget of another app, placed from the list and dropped back where it was, is resized by its frame: its right edge dragged one cell in makes it 2 wide. */
    @Test
    public void placedWidgetResizesByItsFrame() throws Exception {
        AppWidgetProviderInfo info = provider("Forecast", 200);
        // The widget must be resizable in both directions, or it would get no resize frame.
        info.resizeMode = AppWidgetProviderInfo.RESIZE_BOTH;
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        widgets.addInstalledProvider(info);
        widgets.setAllowedToBindAppWidgets(true);
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        // Gives the window focus, as a shown window has, before key and touch events are sent to
        // it.
        root.getViewRootImpl().windowFocusChanged(true);
        listed(launcher, new ArrayList<>()).performLongClick();
        // The back key closes what the long press left open, so the widget on page 1 can be
        // touched.
        HomeMenuKeyTest.key(launcher, KeyEvent.KEYCODE_BACK);
        LauncherStartTest.idle();
        View widget = placed(launcher);
        float[] at = HomeTouch.center(widget);
        HomeTouch.longPressAndDrag(root, widget, at[0], at[1]);
        LauncherStartTest.idle();
        // With minWidth 200 the placed widget spans 3 cells by 1.
        assertEquals("3x1", WidgetLongPressTest.spans(launcher, ".Forecast"));
        // The centre x plus half the width is the widget's right edge.
        float edge = at[0] + widget.getWidth() / 2f;
        // Drags that edge left by one cell width of page 1, so the span shrinks from 3 to 2.
        HomePageSwipeTest.swipe(root, edge, edge - launcher.workspace.getScreenWithId(1L).getCellWidth(), at[1]);
        LauncherStartTest.idle();
        assertEquals("2x1", WidgetLongPressTest.spans(launcher, ".Forecast"));
    }

    /** Opens the widget list at its end and gives its Forecast cell; names gets each cell's name and size. */
    static WidgetCell listed(Launcher launcher, List<String> names) throws Exception {
        // The long press on the workspace's first child opens edit mode, and its widget button
        // opens the list.
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(com.model.x.launcher.R.id.widget_button).performClick();
        LauncherStartTest.idle();
        // A scroll far past the content's length ends at the list's end, because the RecyclerView
        // stops at the last item.
        launcher.widgetsContainer.recyclerView.scrollBy(0, 100000);
        LauncherStartTest.idle();
        List<WidgetCell> cells = new ArrayList<>();
        WidgetPickerTest.cells(launcher.widgetsContainer, cells);
        WidgetCell forecast = null;
        for (WidgetCell cell : cells) {
            names.add(cell.nameView.getText() + " " + cell.dimsView.getText());
            // Keeps the last cell named Forecast, or null if none is listed.
            forecast = "Forecast".contentEquals(cell.nameView.getText()) ? cell : forecast;
        }
        return forecast;
    }

    /**
     * Returns the last AppWidgetHostView among page 1's children, or null if the page holds none.
     */
    static AppWidgetHostView placed(Launcher launcher) {
        AppWidgetHostView view = null;
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        for (int i = 0; i < page.getShortcutsAndWidgets().getChildCount(); i++) {
            view = page.getShortcutsAndWidgets().getChildAt(i) instanceof AppWidgetHostView ? (AppWidgetHostView) page.getShortcutsAndWidgets().getChildAt(i) : view;
        }
        return view;
    }

    static int count(Launcher launcher) {
        // Counts saved widget rows (itemType 4) whose provider is the flattened Forecast component
        // "package/class". This checks what was stored, not only what is drawn.
        try (Cursor c = launcher.getContentResolver().query(LauncherModel.favoritesUri(), null, "itemType=4 AND appWidgetProvider=?", new String[] {"com.example.weather/com.example.weather.Forecast"}, null)) {
            return c.getCount();
        }
    }
}
