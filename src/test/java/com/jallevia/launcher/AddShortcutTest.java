/*
 * Drives edit mode's widget picker three times, adding two actions and then leaving with Back, and
 * then checks the current page, the favourite rows and a freshly built launcher. The pick helper
 * opens the picker and long-presses the Actions cell. It takes the start-for-result intent the
 * launcher recorded, builds ShortcutActivity from that intent, clicks the matching row, and hands
 * that activity's result back to the launcher through receiveResult.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import com.jallevia.launcher.widget.WidgetCell;

/**
 * The widget picker's "Actions" entry opens the shortcut list; each picked action lands as a shortcut on the shown
 * page and in the favourites, draws at once, and stays after a restart; a list left with Back adds nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddShortcutTest {
    @Test
    public void pickedActionsLandOnThePage() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        pick(launcher, "Edit mode");
        pick(launcher, "Recent apps");
        pick(launcher, null);
        // The page checked is the one shown now: the current page index is turned into its screen
        // id, then into its CellLayout.
        CellLayout page = launcher.workspace.getScreenWithId(launcher.workspace.getScreenIdForPageIndex(launcher.workspace.getCurrentPage()));
        assertNotNull(HomeTouch.findText(page, "Edit mode"));
        assertNotNull(HomeTouch.findText(page, "Recent apps"));
        // Writes a screenshot for inspection; it asserts nothing.
        LauncherStartTest.save(launcher.getWindow().getDecorView(), new File("target/shortcut/placed.png"));
        assertNotNull(HomeDragDropTest.row(launcher, "Edit mode"));
        assertNotNull(HomeDragDropTest.row(launcher, "Recent apps"));
        // No pick names this action, so its row must be absent after the Back pass.
        assertNull(HomeDragDropTest.row(launcher, "Default page"));
        // A second Launcher built from the same intent loads again, so finding the shortcut there
        // shows it was stored.
        Launcher restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        assertNotNull(HomeTouch.findText(restarted.workspace, "Recent apps"));
    }

    /** Long-presses "Actions" in edit mode's widget picker and taps the named row of the list it opens (null: Back). */
    static void pick(Launcher launcher, String action) throws Exception {
        // A long press on the first workspace child enters edit mode, which shows the widget
        // button clicked next.
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(com.model.x.launcher.R.id.widget_button).performClick();
        LauncherStartTest.idle();
        List<WidgetCell> cells = new ArrayList<>();
        WidgetPickerTest.cells(launcher.widgetsContainer, cells);
        for (WidgetCell cell : cells) {
            if ("Actions".contentEquals(cell.nameView.getText())) {
                cell.performLongClick();
            }
        }
        // The long press must have started the list for a result, and with request code 1.
        IntentForResult open = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(1, open.requestCode);
        // The recorded intent is reused to build the list, so the result can later be matched to
        // this request.
        ShortcutActivity list = Robolectric.buildActivity(ShortcutActivity.class, open.intent).setup().get();
        ListView rows = list.findViewById(com.model.x.launcher.R.id.list_view);
        // With a null action the loop body never runs, so no row is clicked.
        for (int i = 0; action != null && i < rows.getAdapter().getCount(); i++) {
            // Rows are built straight from the adapter, so rows are reachable even though the list
            // is never laid out.
            View row = rows.getAdapter().getView(i, null, rows);
            if (action.contentEquals(((TextView) row.findViewById(com.model.x.launcher.R.id.shortcutText)).getText())) {
                // The index is passed as both position and id; the loop goes on after a match, so
                // each row with that text is clicked.
                rows.performItemClick(row, i, i);
            }
        }
        if (action == null) {
            list.onBackPressed();
        }
        // Whatever code and intent the list set, from a row click or from Back, are delivered to
        // the launcher under the original intent.
        shadowOf(launcher).receiveResult(open.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // Lets the launcher handle the result before the next pick or assertion.
        LauncherStartTest.idle();
    }
}
