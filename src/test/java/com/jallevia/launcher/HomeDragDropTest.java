/*
 * Drives drags on a started launcher through its window's decor view with HomeTouch, and checks
 * each result both on screen and in the favourites provider. row turns a title into one
 * "container/screen/cellX,cellY" string, so a single compare checks a whole placement; an icon in
 * a folder reads as the folder's id, screen 0 and its slot. cell turns a grid cell into window
 * coordinates for the drags. The steps run in order on one launcher, so each starts from the
 * layout the one before left.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import unnamed.FavoritesUri;
import unnamed.FolderInfo;

/**
 * Icons dragged on the home screen: an app dropped on another app makes a folder of both, a folder
 * dropped on that folder is refused, a dock icon moves to an empty cell and then to another page,
 * and one dropped on "Remove" goes. The favourites rows follow each drop, and a new launcher
 * shows the pages so.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeDragDropTest {
    /**
     * Reads only the first row whose title matches and that passes
     * UninstallShortcutReceiverTest.NOT_LIBRARY, and returns null when none does; e.g. container
     * -100, screen 1, cell (0,0) gives "-100/1/0,0". Try-with-resources closes the cursor.
     */
    static String row(Context context, String title) {
        try (Cursor c = context.getContentResolver().query(FavoritesUri.contentUri, new String[] {"container", "screen", "cellX", "cellY"}, "title=? AND " + UninstallShortcutReceiverTest.NOT_LIBRARY, new String[] {title}, null)) {
            return c.moveToNext() ? c.getLong(0) + "/" + c.getLong(1) + "/" + c.getInt(2) + "," + c.getInt(3) : null;
        }
    }

    static float[] cell(CellLayout page, int x, int y) {
        int[] at = new int[2];
        int[] center = new int[2];
        page.getLocationInWindow(at);
        // J is given the cell (x, y), a 1 by 1 span and center to fill; what it leaves there is
        // added below to the page's window position.
        page.J(x, y, 1, 1, center);
        // The offset inside the page is multiplied by the parent's scaleX, and that one factor is
        // used for y too; e.g. page at (0, 100), center (60, 80), scale 0.5 gives (30, 140).
        float scale = ((View) page.getParent()).getScaleX();
        return new float[] {at[0] + center[0] * scale, at[1] + center[1] * scale};
    }

    @Test
    public void dragMovesFoldsAndRemoves() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        Workspace workspace = launcher.workspace;
        View root = launcher.getWindow().getDecorView();
        CellLayout page = workspace.getScreenWithId(1L);
        assertEquals("-100/1/0,0", row(launcher, "Gallery"));
        // Kept so the refused drop below can be shown to leave System's row as it was.
        String system = row(launcher, "System");

        HomeTouch.longPressAndDrag(root, HomeTouch.findText(launcher.hotseat, "Browser"), cell(page, 0, 0));
        LauncherStartTest.idle();
        assertFalse(workspace.quickMenu.popupWindow.isShowing());
        // The new folder icon is taken as the last child the page holds.
        FolderIcon folder = (FolderIcon) page.getShortcutsAndWidgets().getChildAt(page.getShortcutsAndWidgets().getChildCount() - 1);
        FolderInfo info = folder.folderInfo;
        assertEquals(2, info.apps.size());
        assertEquals("-100/1/0,0", row(launcher, info.title.toString()));
        // The members' container becomes the folder's id with screen 0, in drop order from slot
        // 0,0.
        assertEquals(info.id + "/0/0,0", row(launcher, "Gallery"));
        assertEquals(info.id + "/0/1,0", row(launcher, "Browser"));

        HomeTouch.longPressAndDrag(root, HomeTouch.findText(page, "System"), cell(page, 0, 0));
        LauncherStartTest.idle();
        assertEquals(system, row(launcher, "System"));

        HomeTouch.longPressAndDrag(root, HomeTouch.findText(launcher.hotseat, "Messages"), cell(page, 2, 2));
        LauncherStartTest.idle();
        assertEquals("-100/1/2,2", row(launcher, "Messages"));

        float[] target = cell(page, 1, 1);
        // The drag is held at x = 2, near the window's left edge, before reaching cell 1,1's
        // coordinates; the row then reads screen 0, so the drop landed on page 0.
        HomeTouch.longPressAndDrag(root, HomeTouch.findText(page, "Messages"), 2, target[1], target[0], target[1]);
        LauncherStartTest.idle();
        assertEquals("-100/0/1,1", row(launcher, "Messages"));
        assertTrue(workspace.getScreenWithId(0L).getShortcutsAndWidgets().getChildCount() == 1);

        View phone = HomeTouch.findText(launcher.hotseat, "Phone");
        HomeTouch.longPressAndDrag(root, phone, launcher.searchDropTargetBar.deleteTarget);
        LauncherStartTest.idle();
        assertNull(row(launcher, "Phone"));
        assertNull(phone.getParent());
        assertFalse(launcher.dragController.isDragging());

        // A second launcher built from the same intent lays out the pages from the stored rows.
        Launcher restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        List<String> shown = new ArrayList<>();
        LauncherStartTest.collect(restarted.workspace.getScreenWithId(0L), shown);
        assertEquals("[Messages]", shown.toString());
        shown.clear();
        LauncherStartTest.collect(restarted.workspace.getScreenWithId(1L), shown);
        assertEquals("[" + info.title + ", System]", shown.toString());
    }
}
