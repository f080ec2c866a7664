/*
 * Enters edit mode with a long press on an empty cell, then sets the default page and checks the
 * button's selected state as the current page changes. It compares the stored screen ids and the
 * page count from before and after edit mode, then restarts the launcher to see which page shows
 * first. screens reads the ids from the launcher's screens content URI.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.LauncherModel;

/**
 * A long press on an empty spot opens edit mode; there "Default page" makes the shown page the
 * home page, which the next start shows first, but not on the empty page that edit mode adds; leaving edit
 * mode keeps the pages as they were.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditModeDefaultPageTest {
    static List<Long> screens(Context context) {
        List<Long> ids = new ArrayList<>();
        // Rows are ordered by screenRank, so the list reflects page order, and try-with-resources
        // closes the cursor.
        try (Cursor c = context.getContentResolver().query(LauncherModel.screensUri(), new String[] {"_id"}, null, null, "screenRank")) {
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
            }
        }
        return ids;
    }

    @Test
    public void defaultPageIsSetInEditMode() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        Workspace workspace = launcher.workspace;
        List<Long> before = screens(launcher);
        int pages = workspace.getChildCount();
        CellLayout page = workspace.getScreenWithId(1L);
        // Cell (2,1) of the page with id 1 is empty, so a long press there enters edit mode and
        // does not pick up an item.
        float[] empty = HomeDragDropTest.cell(page, 2, 1);
        HomeTouch.longPressAndDrag(launcher.getWindow().getDecorView(), page, empty);
        assertTrue(workspace.inEditMode);
        View button = launcher.defaultPageBar.findViewById(com.model.x.launcher.R.id.default_page_button);
        // The button starts out selected because the shown page is already the default page.
        assertTrue(button.isShown() && button.isSelected());
        // The last child is the empty page that edit mode adds; clicking there leaves defaultPage
        // at 1.
        workspace.setCurrentPage(workspace.getChildCount() - 1);
        button.performClick();
        assertEquals(1, workspace.defaultPage);
        // Page 0 is not the default, so the button is unselected until the click makes page 0 the
        // default.
        workspace.setCurrentPage(0);
        assertFalse(button.isSelected());
        button.performClick();
        assertTrue(button.isSelected());
        // After leaving edit mode, the added page must be gone both from the workspace and from
        // the stored screens.
        workspace.toggleEditMode();
        LauncherStartTest.idle();
        assertFalse(workspace.inEditMode);
        assertEquals(pages, workspace.getChildCount());
        assertEquals(before, screens(launcher));
        // A new Launcher built with the same intent must open on page 0, the default just set.
        Launcher restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        assertEquals(0, restarted.workspace.getCurrentPage());
    }
}
