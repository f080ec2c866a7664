/*
 * Builds a shortcut-style widget in a started launcher activity, then checks the title's text and
 * the width of the drawable drawn above it.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import com.dalnorio.lib.base.ShortcutStyleWidgetView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.LauncherUtilities;

/** A shortcut-style widget shows its title under a blank space the size of an app icon. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShortcutStyleWidgetViewTest {
    @Test
    public void titleSitsUnderAnIconSizedSpace() throws Exception {
        Activity launcher = LauncherStartTest.start();
        // The anonymous subclass overrides getTitle so the title view's text can be compared with
        // a fixed string.
        ShortcutStyleWidgetView widget = new ShortcutStyleWidgetView(launcher, null) {
            @Override
            public String getTitle() {
                return "Boost";
            }
        };
        TextView title = widget.getMWidgetTitleView();
        assertEquals("Boost", title.getText().toString());
        // getCompoundDrawables returns left, top, right, bottom, so index 1 is the drawable above
        // the text, and its bounds width must equal LauncherUtilities.maxIconWidth.
        assertEquals(LauncherUtilities.maxIconWidth, title.getCompoundDrawables()[1].getBounds().width());
    }
}
