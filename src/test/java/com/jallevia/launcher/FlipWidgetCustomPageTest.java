/*
 * Writes a flip widget config for widget 7 holding one page (custom id 8091, widget id 42, empty
 * provider), builds a FlipWidgetView for it and checks that its first page wraps a
 * FreeStyleWidgetView inside a FreeStyleWrapView.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.jallevia.widget.FreeStyleWrapView;
import com.jallevia.widget.flip.FlipWidgetView;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.FreeStyleWidgetView;

/** A flip widget page stored with the free-style custom id gets its view from the launcher's widget factory. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlipWidgetCustomPageTest {
    @Test
    public void freeStylePageIsBuiltByLauncherFactory() throws Exception {
        Activity launcher = LauncherStartTest.start();
        FlipWidgetView.writeWidgetConfig(launcher, new ArrayList<>(Arrays.asList(8091)),
                new ArrayList<>(Arrays.asList(42)), new ArrayList<>(Arrays.asList("")), 7);
        FlipWidgetView flip = new FlipWidgetView(launcher, 7, 0);
        // One configured page yields two entries in pageViews; the other flip tests click the last
        // entry to open the sheet.
        assertEquals(2, flip.pageViews.size());
        FreeStyleWrapView page = (FreeStyleWrapView) flip.pageViews.get(0);
        assertTrue(page.contentView instanceof FreeStyleWidgetView);
        // The wrapper must be the content view's parent, so the factory's view is really attached
        // to the page and not only referenced.
        assertEquals(page, page.contentView.getParent());
    }
}
