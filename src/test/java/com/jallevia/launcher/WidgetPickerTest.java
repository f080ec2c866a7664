/*
 * Opens the widget list through edit mode, checks which entries it offers, and places the analog
 * clock with a long press, then confirms it in the favorites table and again after a fresh
 * Launcher starts. A second test places four built-in widgets by provider name and judges each one
 * by counting pixels drawn over a plain background. The static helpers walk view trees depth first
 * and are also used by other tests: cells collects visible widget cells, and findClock returns the
 * first clock view.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import com.jallevia.launcher.widget.WidgetCell;
import com.jallevia.widget.clock.ClockView;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.LauncherAppState;
import unnamed.LauncherModel;

/** Edit mode's widget button lists the built-in widgets; a long press places one, which comes back after a restart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetPickerTest {
    @Before
    public void reset() {
        // Clears the shared app-state singleton before each test, so a launcher state left by an
        // earlier test is not reused.
        LauncherAppState.INSTANCE.value = null;
    }

    /** Counts the widget's pixels drawn over the wallpaper: white ones and ones of other colours. */
    static int[] pixels(View widget) {
        // The widget must already be laid out, because Bitmap.createBitmap throws on a zero width
        // or height.
        Bitmap bitmap = Bitmap.createBitmap(widget.getWidth(), widget.getHeight(), Bitmap.Config.ARGB_8888);
        // The background is filled with one fixed colour, so any pixel the widget does not paint
        // keeps exactly that value.
        bitmap.eraseColor(0xFF2D5B86);
        widget.draw(new Canvas(bitmap));
        int[] counts = new int[2];
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                // -1 is 0xFFFFFFFF, an opaque white pixel.
                counts[0] += pixel == -1 ? 1 : 0;
                // A pixel counts as other only if it is neither white nor the background colour.
                counts[1] += pixel != -1 && pixel != 0xFF2D5B86 ? 1 : 0;
            }
        }
        return counts;
    }

    /** The 2 x 2 digital clocks and the S weather placed from the widget list show their white texts over the wallpaper, not on a white card; the 4 x 2 analog clock draws its dials. */
    @Test
    public void clocksShowTheirTime() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        String[] providers = {"OSDigitalClockWidget", "OSTextClockWidget2", "SamsungWeatherWidget", "OSClockWidget4x2"};
        // Parallel to providers by index: the view class at index i is the one searched for after
        // placing provider i.
        Class[] views = {unnamed.DigitalClockView.class, unnamed.WidgetPanelState.class, unnamed.SamsungWeatherView.class, unnamed.WeatherPanel.class};
        for (int i = 0; i < 4; i++) {
            DigitalClockWidgetTest.place(launcher, providers[i]);
            View widget = FlipWidgetSheetTest.find(launcher.workspace, (Class<View>) views[i]);
            int[] counts = pixels(widget);
            // The first three widgets must be less than a quarter white, and the analog clock must
            // colour more than a tenth of its area; for a 200 x 200 widget, that means fewer than
            // 10000 white pixels or more than 4000 coloured ones.
            assertTrue(providers[i], i < 3 ? counts[0] < widget.getWidth() * widget.getHeight() / 4 : counts[1] > widget.getWidth() * widget.getHeight() / 10);
        }
        LauncherStartTest.save(launcher.getWindow().getDecorView(), new java.io.File("target/start/clocks.png"));
    }

    @Test
    public void pickerPlacesBuiltInClockThatSurvivesRestart() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(com.model.x.launcher.R.id.widget_button).performClick();
        LauncherStartTest.idle();
        assertEquals(View.VISIBLE, launcher.widgetsContainer.getVisibility());
        List<WidgetCell> cells = new ArrayList<>();
        cells(launcher.widgetsContainer, cells);
        List<String> names = new ArrayList<>();
        WidgetCell clock = null;
        for (WidgetCell cell : cells) {
            names.add(cell.nameView.getText() + " " + cell.dimsView.getText());
            // The last matching cell wins; if none matches, clock stays null and the label check
            // below throws.
            if (cell.item.providerInfo != null && cell.item.providerInfo.provider.getClassName().endsWith("$OSClockWidget")) {
                clock = cell;
            }
        }
        LauncherStartTest.save(launcher.getWindow().getDecorView(), new File("target/widgets/picker.png"));
        assertTrue(names.toString(), names.contains("Photo frame 2 \u00d7 2") && names.contains("Free style 2 \u00d7 2"));
        assertFalse(names.toString(), names.contains("Photo frame 4 \u00d7 3"));
        assertEquals("Analog clock 2 \u00d7 2", clock.nameView.getText() + " " + clock.dimsView.getText());
        clock.performLongClick();
        LauncherStartTest.idle();
        // Placing a widget leaves the list INVISIBLE rather than GONE, and the assertion depends
        // on that exact value.
        assertEquals(View.INVISIBLE, launcher.widgetsContainer.getVisibility());
        assertNotNull(findClock(launcher.workspace));
        try (Cursor c = launcher.getContentResolver().query(LauncherModel.favoritesUri(), null, "itemType=7", null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(-2, c.getInt(c.getColumnIndex("appWidgetId")));
        }
        // The restarted Launcher is started with a plain MAIN/HOME intent, so the clock can only
        // come back from stored data.
        Launcher restarted = (Launcher) Robolectric.buildActivity(Launcher.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        LauncherStartTest.idle();
        assertNotNull(findClock(restarted.workspace));
        LauncherStartTest.save(restarted.getWindow().getDecorView(), new File("target/widgets/restarted.png"));
    }

    /**
     * Appends cells in child order; a WidgetCell that is not VISIBLE is not added.
     */
    static void cells(View v, List<WidgetCell> out) {
        if (v instanceof WidgetCell && v.getVisibility() == View.VISIBLE) {
            out.add((WidgetCell) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                cells(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Pre-order search that returns the first ClockView found, or null when the tree has none.
     */
    static View findClock(View v) {
        if (v instanceof ClockView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findClock(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
