/*
 * Places the compose widget through edit mode's widget list, then drives the placed view directly.
 * The test long-presses an empty cell to enter edit mode, opens the widget list, and checks the
 * cell's name and size label before long-pressing it to place the widget. It then checks the
 * stored row, leaves edit mode with Back, and swipes to the page that holds the widget. After that
 * it switches config keys, checks the shown text, and applies a colour group. The recursive find
 * helper locates the title whose colour must follow the group.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.jallevia.launcher.widget.WidgetCell;
import com.model.x.launcher.R;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.welrovan.cmnwidgetsdk.ColorGroup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The compose widget, long pressed in edit mode's widget list, lands on a page, shows each named config and follows a colour group. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeWidgetTest {
    @Test
    public void namedConfigsShowAndFollowTheColourGroup() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        // A long press on the empty cell (2,1) of screen 1 enters edit mode, which shows the
        // widget button tapped next.
        HomeTouch.longPressAndDrag(root, page, HomeDragDropTest.cell(page, 2, 1));
        HomeTouch.tap(root, launcher.findViewById(R.id.widget_button));
        LauncherStartTest.idle();
        WidgetCell cell = FlipWidgetSheetTest.cell(launcher.widgetsContainer, ".ComposeWidget", 0);
        // The name and the size label are joined by a space, and the size uses the multiplication
        // sign U+00D7, as in "4 × 3".
        assertEquals("Clock, date and weather 4 \u00d7 3", cell.nameView.getText() + " " + cell.dimsView.getText());
        // A long press with no drag target places the widget, and the row WidgetLongPressTest.row
        // reads for it must be "2/0,0".
        HomeTouch.longPressAndDrag(root, cell);
        LauncherStartTest.idle();
        assertEquals("2/0,0", WidgetLongPressTest.row(launcher, ".ComposeWidget"));
        HomeMenuKeyTest.key(launcher, android.view.KeyEvent.KEYCODE_BACK);
        LauncherStartTest.idle();
        float[] middle = HomeTouch.center(launcher.workspace);
        // The finger moves from 1.5 to 0.5 times the workspace's centre x at the centre height;
        // with a centre of 540 that is 810 to 270, a leftward swipe.
        HomePageSwipeTest.swipe(root, middle[0] * 1.5f, middle[0] / 2, middle[1]);
        ComposeWidgetView widget = FlipWidgetSheetTest.find(launcher.workspace, ComposeWidgetView.class);
        assertTrue(widget.isShown() && widget.getWidth() > 0 && widget.getHeight() > 0);
        String[] keys = {"love_heart_1", "love_heart_9", "love_heart_gallery_2", "internal_widget_5", "internal_md_widget_4_2"};
        // Each key must load a bean whose name is the key itself, so a key that falls back to
        // another config fails here.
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
        // Only the third slot of the group is set, to 0xFF00C853, and the "Love heart 2" title
        // must take exactly that colour.
        widget.setColorGroup(new ColorGroup(null, null, 0xFF00C853, null, null, null));
        LauncherStartTest.idle();
        TextView title = find(widget, "Love heart 2");
        assertEquals(0xFF00C853, title.getCurrentTextColor());
        LauncherStartTest.save(root, new java.io.File("target/start/compose.png"));
    }

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals
     * the given string, or null when none does.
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
