/*
 * Drives the photo frame widget through the launcher from start to finish. Edit mode's widget
 * sheet starts the frame chooser, and the chooser's buttons decide whether a frame view is added.
 * A placed frame then starts photo selection, which hands a picked PNG to the crop screen. A
 * second launcher built afterwards must show the same widget id and photo. LauncherStartTest.idle
 * runs between steps so queued work settles before the next check.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import com.jallevia.widget.rahmen.CropPhotoActivity;
import com.jallevia.widget.rahmen.RahmenWidgetView;
import com.jallevia.widget.rahmen.SelectPhotoHideActivity;
import com.jallevia.widget.rahmen.SelectRahmenActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The picker's photo frame goes on the page once its frame is chosen, asks for a photo, shows the picked photo in the frame, and keeps it after a restart (a cancelled frame choice adds nothing). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFrameWidgetTest {
    @Test
    public void photoFrameFromPickerShowsPickedPhotoAfterRestart() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // A long click on the first page opens edit mode, which makes the widget button reachable.
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(com.model.x.launcher.R.id.widget_button).performClick();
        LauncherStartTest.idle();
        // Long-pressing the sheet cell for widget type 8087 starts the frame chooser instead of
        // placing a widget at once.
        FlipWidgetSheetTest.cell(launcher.widgetsContainer, null, 8087).performLongClick();
        LauncherStartTest.idle();
        Intent choose = shadowOf(launcher).getNextStartedActivity();
        // The same chooser intent is built twice: first to cancel, showing that cancelling leaves
        // the workspace without a frame, then again to confirm.
        SelectRahmenActivity cancelled = Robolectric.buildActivity(SelectRahmenActivity.class, choose).setup().get();
        FlipWidgetSheetTest.find(cancelled.getWindow().getDecorView(), android.widget.Button.class, "Cancel").performClick();
        LauncherStartTest.idle();
        assertNull(FlipWidgetSheetTest.find(launcher.workspace, RahmenWidgetView.class));
        SelectRahmenActivity rahmen = Robolectric.buildActivity(SelectRahmenActivity.class, choose).setup().get();
        FlipWidgetSheetTest.find(rahmen.getWindow().getDecorView(), android.widget.Button.class, "OK").performClick();
        LauncherStartTest.idle();
        RahmenWidgetView frame = FlipWidgetSheetTest.find(launcher.workspace, RahmenWidgetView.class);
        // The placed frame must carry the widget id that the launcher put in the chooser intent;
        // -1 is only the fallback for a missing extra.
        assertEquals(choose.getIntExtra("widget_id", -1), frame.widgetId);

        // Placing the frame starts photo selection, so the launcher's next started activity is
        // that screen.
        SelectPhotoHideActivity select = Robolectric.buildActivity(SelectPhotoHideActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // A 40 by 40 solid blue PNG in the cache directory serves as the picked photo, so its
        // centre pixel can be checked later.
        File png = new File(launcher.getCacheDir(), "blue.png");
        Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker that the selection screen started gets RESULT_OK with the file uri as data,
        // which makes the selection screen start the crop screen.
        shadowOf(select).receiveResult(shadowOf(select).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        CropPhotoActivity crop = Robolectric.buildActivity(CropPhotoActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        // The crop screen's action button commits the photo to the frame.
        crop.findViewById(com.model.x.launcher.R.id.action).performClick();
        LauncherStartTest.idle();

        // A fresh launcher built from the home intent has to rebuild the frame from stored state,
        // not from the first launcher's views.
        Launcher restarted = (Launcher) Robolectric.buildActivity(Launcher.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        LauncherStartTest.idle();
        RahmenWidgetView again = FlipWidgetSheetTest.find(restarted.workspace, RahmenWidgetView.class);
        assertEquals(frame.widgetId, again.widgetId);
        Bitmap shown = ((BitmapDrawable) again.photoView.getDrawable()).getBitmap();
        // The centre pixel of the shown bitmap must still be blue after any cropping or scaling.
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // Saves an image of the restored frame under target/widgets.
        LauncherStartTest.save(again, new File("target/widgets/photo_frame.png"));
    }
}
