/*
 * Robolectric tests that build the server compose widget from its shared INSTANCE and place it on
 * workspace screen 1 of a launcher started by LauncherStartTest. They then drive the widget
 * through config keys and check its embedded sdkView: the bean's name, the texts it shows, a
 * title's colour and its measured size. Each change is followed by LauncherStartTest.idle before
 * anything is read, so pending looper work has run. The reset before each test clears the shared
 * LauncherAppState value.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.jallevia.launcher.widget.ServerComposeWidget;
import unnamed.ComposeWidgetContainer;
import com.welrovan.cmnwidgetsdk.ColorGroup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.LauncherAppState;

/** The server compose widget hosts the new compose view, which shows its named config, follows a colour group and fits its span's shape into its container. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServerComposeWidgetTest {
    @Before
    public void reset() {
        // Runs before every test, so each one starts with LauncherAppState.INSTANCE.value null
        // instead of whatever an earlier test left there.
        LauncherAppState.INSTANCE.value = null;
    }

    @Test
    public void namedConfigsShowAndFollowTheColourGroup() throws Exception {
        Activity launcher = LauncherStartTest.start();
        ComposeWidgetContainer widget = (ComposeWidgetContainer) ServerComposeWidget.INSTANCE.createView(launcher);
        ((Launcher) launcher).workspace.getScreenWithId(1).addViewToCellLayout(widget, -1, 9, new CellLayout.LayoutParams(0, 2, 4, 2), false);
        // The key is set only after the view is in the cell layout, so it already has its span
        // params. This key yields a bean whose name differs from the key, which is what the next
        // assertion checks.
        widget.setConfigKey("internal_color_widget_3_1");
        LauncherStartTest.idle();
        assertEquals("new_color_widget_21", widget.sdkView.mClockFreeStyleBean.getName());
        widget.setConfigKey("xmodel_heart_widget");
        LauncherStartTest.idle();
        List<String> shown = new ArrayList<>();
        // Collects the texts under the widget into the list. On failure the message prints the
        // whole list.
        LauncherStartTest.collect(widget, shown);
        assertTrue(shown.toString(), shown.contains("Heart"));
        // Only the third ColorGroup argument is given. After idle, the Heart title's text colour
        // must equal exactly that value.
        widget.sdkView.setColorGroup(new ColorGroup(null, null, 0xFF00C853, null, null, null));
        LauncherStartTest.idle();
        // find returns null on a miss, so a missing title fails with a NullPointerException on the
        // next line.
        TextView title = find(widget.sdkView, "Heart");
        assertEquals(0xFF00C853, title.getCurrentTextColor());
        // Writes a PNG of the widget under target/start for viewing. Nothing is asserted on it.
        LauncherStartTest.save(widget, new java.io.File("target/start/server-compose.png"));
    }

    @Test
    public void aTwoByThreeConfigFitsItsContainer() throws Exception {
        Activity launcher = LauncherStartTest.start();
        ComposeWidgetContainer widget = (ComposeWidgetContainer) ServerComposeWidget.INSTANCE.createView(launcher);
        ((Launcher) launcher).workspace.getScreenWithId(1).addViewToCellLayout(widget, -1, 9, new CellLayout.LayoutParams(0, 1, 2, 3), false);
        widget.setConfigKey("xmodel_heart_widget");
        // The span is forced to 2 by 3 on the bean after the key is set, and requestLayout asks
        // for a new measure pass with it.
        widget.sdkView.mClockFreeStyleBean.setSpan_x(2);
        widget.sdkView.mClockFreeStyleBean.setSpan_y(3);
        widget.requestLayout();
        LauncherStartTest.idle();
        int width = widget.sdkView.getMeasuredWidth();
        int height = widget.sdkView.getMeasuredHeight();
        // Each dimension must fit inside the container. The message prints them as width x height.
        assertTrue(width + "x" + height, width <= widget.container.getMeasuredWidth() && height <= widget.container.getMeasuredHeight());
        // For span_x 2 and span_y 3 the ratio is 3/2 = 1.5, give or take 0.02. For example, 200 px
        // wide allows 296 to 304 px high.
        assertEquals(1.5f, (float) height / width, 0.02f);
    }

    /**
     * Depth-first search from v for the first TextView whose text equals text exactly. Children
     * are tried in index order, and the first match found deeper wins over later siblings. Returns
     * null when nothing matches.
     */
    private static TextView find(android.view.View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
