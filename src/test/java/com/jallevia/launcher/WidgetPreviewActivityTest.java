package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import com.welrovan.theme.widget.preview.WidgetPreviewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.LauncherModel;

/** The widget preview opens on a built-in widget's entry, sized from its span; its Apply puts the widget on the launcher's page (an unknown type adds nothing). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetPreviewActivityTest {
    @Test
    public void applyPutsPreviewedWidgetOnPage() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        assertEquals(0, apply(launcher, "builtin_none", 2));
        assertEquals(1, apply(launcher, "builtin_os_clock", 4));
        assertNotNull(WidgetPickerTest.findClock(launcher.workspace));
        // The battery widget measures its icons with its ring's params, so they stand in frames as the ring does.
        assertEquals(2, apply(launcher, "builtin_os_battery", 2));
    }

    static int apply(Launcher launcher, String type, int spanX) throws Exception {
        Intent intent = new Intent(launcher, WidgetPreviewActivity.class);
        intent.putExtra(WidgetPreviewActivity.EXTRA_WIDGET_ENTRY, "{\"widgetType\":\"" + type + "\",\"widgetName\":\"Clock\",\"displaySpanX\":" + spanX + ",\"displaySpanY\":2}");
        WidgetPreviewActivity activity = Robolectric.buildActivity(WidgetPreviewActivity.class, intent).setup().get();
        LauncherStartTest.idle();
        assertEquals(spanX + ":2", ((androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) activity.previewImage.getLayoutParams()).dimensionRatio);
        activity.applyButton.performClick();
        LauncherStartTest.idle();
        assertTrue(activity.isFinishing());
        try (Cursor c = launcher.getContentResolver().query(LauncherModel.favoritesUri(), null, "itemType=7", null, null)) {
            return c.getCount();
        }
    }
}
