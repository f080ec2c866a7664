package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.android.colorpicker.ColorPickerLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ThemePrefs;

/** The open folder's menu entry "Background color" asks for prime, then paints the folder with the picked colour. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FolderBackgroundColorTest {
    @Test
    public void menuEntryPaintsTheFolder() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        FolderIcon icon = FolderCreateTest.create(launcher, "Gallery", "Notes");
        launcher.openFolder(icon);
        pick(icon.folder);
        assertEquals(PrimeActivityShow.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());

        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("is_purchased", true).commit();
        pick(icon.folder);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        FolderOpenTest.findAll(dialog.getWindow().getDecorView(), ColorPickerLayout.class).get(0).setColor(0xff3366cc);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LauncherStartTest.idle();
        assertEquals(0xff3366cc, ThemePrefs.getFolderBackgroundColor(launcher));
        assertEquals(0xff3366cc, icon.folder.fillPaint.getColor());
    }

    static void pick(Folder folder) {
        folder.menuButton.performClick();
        ListView menu = folder.menuButton.popupWindow.getListView();
        for (int i = 0; i < menu.getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            if ("Background color".contentEquals(((TextView) row).getText())) {
                menu.performItemClick(row, i, menu.getAdapter().getItemId(i));
            }
        }
    }
}
