/*
 * Drives the icon edit dialog as a user would and checks the result in bitmaps, favourites rows
 * and the drawer list. openEdit long-presses an icon in place and taps the quick menu's Edit row,
 * returning the newest dialog; pickRedPicture taps the dialog's icon, picks an options entry by
 * position and answers the captured picker request with a red PNG in the cache directory. Colours
 * are judged by each bitmap's centre pixel, and the last part finishes the launcher and resets app
 * state before building a new one from the same intent.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppInfo;
import com.model.x.launcher.R;

/**
 * The home icon's long-press menu entry "Edit" opens "Edit shortcut": Phone renamed "Calls" with a picked
 * red picture, applied to all, shows on its icon, in the drawer and in its favourites row, also after a
 * restart; Gallery's dialog cancelled changes nothing; Gallery's icon alone and the System folder's icon
 * made red stay red when the launcher's process starts again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeIconEditTest {
    @Test
    public void editDialogRenamesAndRepaintsHomeIcon() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        Dialog edit = openEdit(launcher, HomeTouch.findText(launcher.hotseat, "Phone"));
        ((EditText) edit.findViewById(R.id.info_edit_text)).setText("Calls");
        // "Apply to all" is clicked before the picture is picked and OK is pressed.
        HomeTouch.findText(edit.getWindow().getDecorView(), "Apply to all").performClick();
        pickRedPicture(launcher, edit);
        HomeTouch.findText(edit.getWindow().getDecorView(), "OK").performClick();
        LauncherStartTest.idle();
        AppInfo phone = (AppInfo) HomeTouch.findText(launcher.hotseat, "Calls").getTag();
        // The icon is read from the AppInfo tag of the renamed view; its centre pixel must be red.
        assertEquals(Color.RED, phone.icon.getPixel(phone.icon.getWidth() / 2, phone.icon.getHeight() / 2));
        assertNotNull(HomeDragDropTest.row(launcher, "Calls"));
        // Exactly one drawer entry carries the new title.
        assertEquals(1, launcher.allApps.stream().filter(app -> "Calls".contentEquals(((AppInfo) app).title)).count());

        Dialog cancelled = openEdit(launcher, HomeTouch.findText(launcher.workspace, "Gallery"));
        ((EditText) cancelled.findViewById(R.id.info_edit_text)).setText("Pictures");
        HomeTouch.findText(cancelled.getWindow().getDecorView(), "Cancel").performClick();
        LauncherStartTest.idle();
        // After Cancel the old label is still shown and no row exists under the typed title.
        assertNotNull(HomeTouch.findText(launcher.workspace, "Gallery"));
        assertNull(HomeDragDropTest.row(launcher, "Pictures"));
        // Gallery gets a red picture without "Apply to all"; System, a folder, gets one too.
        Dialog only = openEdit(launcher, HomeTouch.findText(launcher.workspace, "Gallery"));
        pickRedPicture(launcher, only);
        HomeTouch.findText(only.getWindow().getDecorView(), "OK").performClick();
        Dialog folder = openEdit(launcher, HomeTouch.findText(launcher.workspace, "System"));
        pickRedPicture(launcher, folder);
        HomeTouch.findText(folder.getWindow().getDecorView(), "OK").performClick();
        LauncherStartTest.idle();

        launcher.finish();
        new SettingsRowsTest().newAppState();
        Launcher restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        AppInfo again = (AppInfo) HomeTouch.findText(restarted.hotseat, "Calls").getTag();
        // Java evaluates the getIcon receiver before the getPixel arguments, so again.icon is read
        // for the size only after the cache has been asked for the icon.
        assertEquals(Color.RED, again.getIcon(restarted.iconCache).getPixel(again.icon.getWidth() / 2, again.icon.getHeight() / 2));
        AppInfo gallery = (AppInfo) HomeTouch.findText(restarted.workspace, "Gallery").getTag();
        assertEquals(Color.RED, gallery.getIcon(restarted.iconCache).getPixel(gallery.icon.getWidth() / 2, gallery.icon.getHeight() / 2));
        View icon = HomeTouch.findText(restarted.workspace, "System");
        // findText returns the label, so parents are walked up to the enclosing FolderIcon.
        while (!(icon instanceof FolderIcon)) {
            icon = (View) icon.getParent();
        }
        // The folder's picture is checked on its preview background drawable.
        Bitmap system = ((BitmapDrawable) ((FolderIcon) icon).previewBackground.getDrawable()).getBitmap();
        assertEquals(Color.RED, system.getPixel(system.getWidth() / 2, system.getHeight() / 2));
    }

    /** Picks "No crop" under the dialog's icon and hands back a red picture as the picker would. */
    static void pickRedPicture(Launcher launcher, Dialog edit) throws Exception {
        edit.findViewById(R.id.info_icon).performClick();
        // The options open as another dialog; its first ListView is taken.
        ListView options = FolderOpenTest.findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).get(0);
        // Position 3 is clicked with a null view.
        options.performItemClick(null, 3, 3);
        // The request the dialog started is captured, then answered with RESULT_OK and a file URI
        // for a red PNG.
        IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        File picture = IconCropPackTest.picture(new File(launcher.getCacheDir(), "red.png"), Color.RED);
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Long-presses the icon through the window and picks "Edit" in the menu shown. */
    static Dialog openEdit(Launcher launcher, View icon) {
        float[] at = HomeTouch.center(icon);
        // Pressing and releasing at the icon's own centre, with no move, opens the quick menu
        // rather than dropping elsewhere.
        HomeTouch.longPressAndDrag(launcher.getWindow().getDecorView(), icon, at[0], at[1]);
        ((View) HomeTouch.findText(launcher.workspace.quickMenu.tracks, "Edit").getParent()).performClick();
        // The dialog the Edit row opened is taken as the newest one and checked by its title.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(HomeTouch.findText(dialog.getWindow().getDecorView(), "Edit shortcut"));
        return dialog;
    }
}
