package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import android.content.ComponentName;
import com.jallevia.launcher.widget.ComposeWidget;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.launcher.widget.CustomWidgetRegistry;
import com.welrovan.cmnwidgetsdk.ColorGroup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The compose widget on a page shows each named config and follows a colour group. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeWidgetTest {
    @Test
    public void namedConfigsShowAndFollowTheColourGroup() throws Exception {
        Activity launcher = LauncherStartTest.start();
        ComposeWidgetView widget = (ComposeWidgetView) CustomWidgetRegistry.getInstance().getWidget(
                new ComponentName(launcher, ComposeWidget.class.getName())).createView(launcher);
        ((Launcher) launcher).workspace.getScreenWithId(1).addViewToCellLayout(widget, -1, 9, new CellLayout.LayoutParams(0, 2, 4, 2), false);
        String[] keys = {"love_heart_1", "love_heart_9", "love_heart_gallery_2", "internal_widget_5", "internal_md_widget_4_2"};
        for (String key : keys) {
            widget.setConfigKey(key);
            LauncherStartTest.idle();
            assertEquals(key, widget.mClockFreeStyleBean.getName());
        }
        widget.setConfigKey("love_heart_2");
        LauncherStartTest.idle();
        List<String> shown = new ArrayList<>();
        LauncherStartTest.collect(widget, shown);
        assertTrue(shown.toString(), shown.contains("Love heart 2"));
        widget.setColorGroup(new ColorGroup(null, null, 0xFF00C853, null, null, null));
        LauncherStartTest.idle();
        TextView title = find(widget, "Love heart 2");
        assertEquals(0xFF00C853, title.getCurrentTextColor());
        LauncherStartTest.save(widget, new java.io.File("target/start/compose.png"));
    }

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
