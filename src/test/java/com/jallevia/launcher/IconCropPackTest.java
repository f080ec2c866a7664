/*
 * Checks two ways of replacing Phone's icon from its edit dialog. option opens the dialog and
 * clicks a position in the icon menu. The test then answers the launcher's result requests as the
 * other apps would: a picked picture, then a crop written to the file the crop request names, and
 * for the icon pack a bitmap extra. ok presses OK and reads the centre pixel of Phone's stored
 * icon, so each source is told apart by a solid colour.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ListView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppInfo;
import com.model.x.launcher.R;

/** The home icon editor's "Crop as circle" takes the crop app's picture, and "Icon packs" the icon pack's icon, as Phone's icon. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconCropPackTest {
    @Test
    public void cropAndIconPackBecomeTheIcon() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        Dialog edit = option(launcher, 1);
        IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        // A red picture answers the pick, after which the launcher must send a crop request.
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(new File(launcher.getCacheDir(), "red.png"), Color.RED))));
        IntentForResult crop = shadowOf(launcher).getNextStartedActivityForResult();
        // Blue is written to the output file that the crop request names. A blue icon therefore
        // proves the crop's output was used, not the red picked file.
        Uri output = crop.intent.getParcelableExtra("output");
        picture(new File(output.getPath()), Color.BLUE);
        shadowOf(launcher).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().setData(output));
        assertEquals(Color.BLUE, ok(launcher, edit));

        // Position 4 in the icon menu is the Icon packs option.
        edit = option(launcher, 4);
        IntentForResult pack = shadowOf(launcher).getNextStartedActivityForResult();
        Bitmap green = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        // The icon pack's answer carries its bitmap in the "icon" extra, not as a file.
        shadowOf(launcher).receiveResult(pack.intent, Activity.RESULT_OK, new Intent().putExtra("icon", green));
        assertEquals(Color.GREEN, ok(launcher, edit));
    }

    /** Opens Phone's edit dialog and picks the icon option at the position. */
    static Dialog option(Launcher launcher, int position) {
        Dialog edit = HomeIconEditTest.openEdit(launcher, HomeTouch.findText(launcher.hotseat, "Phone"));
        edit.findViewById(R.id.info_icon).performClick();
        // The first ListView in the latest dialog is the icon menu. The position is passed both as
        // the position and as the id.
        FolderOpenTest.findAll(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).get(0).performItemClick(null, position, position);
        return edit;
    }

    static File picture(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Presses OK and returns the centre colour of Phone's icon. */
    static int ok(Launcher launcher, Dialog edit) throws Exception {
        HomeTouch.findText(edit.getWindow().getDecorView(), "OK").performClick();
        LauncherStartTest.idle();
        // The Phone view's tag holds its AppInfo, whose icon is the bitmap stored after OK.
        AppInfo phone = (AppInfo) HomeTouch.findText(launcher.hotseat, "Phone").getTag();
        // The centre is read, so a 96-pixel icon is sampled at (48, 48), away from any edge a mask
        // may touch.
        return phone.icon.getPixel(phone.icon.getWidth() / 2, phone.icon.getHeight() / 2);
    }
}
