/*
 * Drives the flip widget through the launcher's own UI: a long press on the workspace, the widget
 * picker, a small flip widget dropped, its last page clicked to open the sheet, a free-style page
 * added through the style and setting activities, then a gallery photo page, and the sheet
 * cancelled. The photo page's pick is first cancelled, then answered with a red PNG file. A new
 * Launcher built from a plain home intent must rebuild both pages from stored state: the widget
 * ids the host allocated, the chosen style's preview name and the saved image path and pixels.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import com.jallevia.widget.FreeStyleWrapView;
import com.jallevia.widget.flip.FlipWidgetView;
import com.midelor.freestyle.FreeStyleSelectStyleActivity;
import com.midelor.freestyle.FreeStyleSettingActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import server.ContentServer;
import unnamed.ConfigShapeTemplate;
import unnamed.ContentServerSetting;
import unnamed.PhotoWidget;

/** The flip widget's sheet adds a free-style page and a photo page; the photo picked on the page, the style and both pages come back after a restart (a cancelled pick sets no photo). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlipWidgetRestartTest {
    @Test
    public void freeStyleAndPhotoPagesSurviveRestart() throws Exception {
        // Set before the launcher starts, so the property is in place for everything the test
        // creates afterwards.
        System.setProperty(ContentServerSetting.PROPERTY, ContentServer.start());
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(com.model.x.launcher.R.id.widget_button).performClick();
        FlipWidgetSheetTest.cell(launcher.widgetsContainer, "$FlipWidgetSmall", 0).performLongClick();
        LauncherStartTest.idle();
        FlipWidgetView flip = FlipWidgetSheetTest.find(launcher.workspace, FlipWidgetView.class);
        ((View) flip.pageViews.get(flip.pageViews.size() - 1)).performClick();
        LauncherStartTest.idle();
        View root = ((DialogFragment) (Object) launcher.getSupportFragmentManager().E("FlipWidgetFrame")).getDialog().getWindow().getDecorView();
        root.findViewById(com.model.x.launcher.R.id.add_button).performClick();
        LauncherStartTest.idle();
        // Fixing the host's next allocated id at 31 lets the restart check expect it on the
        // free-style page; 32 below does the same for the photo page.
        shadowOf(launcher.appWidgetHost).setAppWidgetIdToAllocate(31);
        FlipWidgetSheetTest.cell(root, null, 8091).performClick();
        FreeStyleSelectStyleActivity select = Robolectric.buildActivity(FreeStyleSelectStyleActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        // The style list is polled with at most five idle passes, stopping as soon as it is
        // non-empty, before a row is clicked.
        for (int i = 0; i < 5 && select.styles.isEmpty(); i++) {
            LauncherStartTest.idle();
        }
        // Child 1 is the second style row; its preview name is what the restarted page must
        // report.
        select.recyclerView.getChildAt(1).performClick();
        FreeStyleSettingActivity setting = Robolectric.buildActivity(FreeStyleSettingActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        // The same bounded wait, here for the setting screen's template, before OK is pressed.
        for (int i = 0; i < 5 && setting.template == null; i++) {
            LauncherStartTest.idle();
        }
        setting.findViewById(com.model.x.launcher.R.id.ok).performClick();
        LauncherStartTest.idle();
        root.findViewById(com.model.x.launcher.R.id.add_button).performClick();
        LauncherStartTest.idle();
        shadowOf(launcher.appWidgetHost).setAppWidgetIdToAllocate(32);
        FlipWidgetSheetTest.cell(root, "$OSGalleryWidgetImpl", 0).performClick();
        LauncherStartTest.idle();
        ((DialogFragment) (Object) launcher.getSupportFragmentManager().E("FlipWidgetFrame")).getDialog().cancel();
        LauncherStartTest.idle();

        // Index 1 is the photo page because the free-style page was added first, at index 0.
        PhotoWidget photo = (PhotoWidget) flip.pageViews.get(1);
        photo.photoImage.performClick();
        Intent pick = shadowOf(launcher).getNextStartedActivity();
        // A cancelled result with null data must leave imageUri unset.
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(photo.imageUri);
        File png = new File(launcher.getCacheDir(), "red.png");
        // A 20x20 bitmap filled red and written as PNG to the cache directory gives a file URI
        // whose colour can be sampled after the restart.
        Bitmap red = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        photo.photoImage.performClick();
        shadowOf(launcher).receiveResult(shadowOf(launcher).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        LauncherStartTest.idle();
        // The path stored now is what the restored page must hold.
        String saved = photo.imagePath;
        assertNotNull(photo.photoImage.getDrawable());

        // A fresh activity from a plain home intent, so only persisted state can bring the pages
        // back.
        Launcher restarted = (Launcher) Robolectric.buildActivity(Launcher.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        LauncherStartTest.idle();
        FlipWidgetView again = FlipWidgetSheetTest.find(restarted.workspace, FlipWidgetView.class);
        FreeStyleWrapView style = (FreeStyleWrapView) again.pageViews.get(0);
        assertEquals(31, style.contentView.widgetId);
        assertEquals("Sunset Grid", ((ConfigShapeTemplate) style.contentView.getShapeTemplate()).customData.getPreview_name());
        PhotoWidget photoAgain = (PhotoWidget) again.pageViews.get(1);
        // PhotoWidget keeps widgetId as a long, hence 32L.
        assertEquals(32L, photoAgain.widgetId);
        assertEquals(saved, photoAgain.imagePath);
        // The flip's list is scrolled by 208 pixels before sampling; (10, 10) is the middle of the
        // 20x20 red source, so the sampled pixel should be red.
        again.recyclerView.scrollBy(0, 208);
        LauncherStartTest.idle();
        assertEquals(Color.RED, ((android.graphics.drawable.BitmapDrawable) photoAgain.photoImage.getDrawable()).getBitmap().getPixel(10, 10));
        // The rebuilt widget is saved as an image under target/widgets for inspection.
        LauncherStartTest.save(again, new File("target/widgets/flip_restarted.png"));
    }
}
