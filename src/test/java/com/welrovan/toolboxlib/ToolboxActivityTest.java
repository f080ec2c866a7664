/*
 * Opens the toolbox, clicks its first tool, and checks that the click starts an intent whose data
 * is the app's own package scheme with the apps_manager host, and that the toolbox is finishing.
 */
package com.welrovan.toolboxlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A tool picked in the toolbox is opened through the launcher's deep link and the toolbox closes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolboxActivityTest {
    @Test
    public void pickedToolOpensItsDeepLink() {
        // visible() attaches the window so that the recycler lays out its children. Without it
        // getChildAt(0) would find no row.
        ToolboxActivity a = Robolectric.buildActivity(ToolboxActivity.class).setup().visible().get();
        a.getBinding().toolsRecycler.getChildAt(0).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        // The deep-link scheme is the package name, so the expected URI is derived from the
        // running package and not hard-coded.
        assertEquals(a.getPackageName() + "://apps_manager/", open.getDataString());
        assertTrue(a.isFinishing());
    }
}
