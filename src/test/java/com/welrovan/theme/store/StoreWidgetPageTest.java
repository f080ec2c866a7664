/*
 * Opens the store on its Widgets tab against the local content server, polls until the served
 * widgets appear, and then taps Clock's row to check that the widget preview screen opens with
 * Clock's entry.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.welrovan.theme.widget.preview.WidgetPreviewActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import server.ContentServer;
import unnamed.ContentServerSetting;

/** The store's Widgets tab lists the served widgets, and a tapped widget opens its preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreWidgetPageTest {
    @Test
    public void widgetTabListsServedWidgetsAndOpensThePreview() throws Exception {
        System.setProperty(ContentServerSetting.PROPERTY, ContentServer.start());
        Application app = RuntimeEnvironment.getApplication();
        KKStoreTabHostActivity.launchStore(app, "WIDGET", 0, false);
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        List<String> shown = new ArrayList<>();
        // Up to 100 rounds, each with a 30 ms sleep and an idle. The list is cleared and read
        // again every round, so only names currently shown count, and the loop stops once Weather
        // is seen.
        for (int i = 0; i < 100 && !shown.contains("Weather"); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            ThemeStoreListTest.collect(store.viewPager, shown);
        }
        assertTrue(shown.toString(), shown.contains("Clock") && shown.contains("Weather"));
        ((View) StoreFontPageTest.find(store.viewPager, "Clock").getParent()).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetPreviewActivity.class.getName(), next.getComponent().getClassName());
        // The entry passed to the preview must contain the quoted builtin_os_clock id, so the
        // tapped row is tied to the right served widget.
        assertTrue(next.getStringExtra(WidgetPreviewActivity.EXTRA_WIDGET_ENTRY), next.getStringExtra(WidgetPreviewActivity.EXTRA_WIDGET_ENTRY).contains("\"builtin_os_clock\""));
    }
}
