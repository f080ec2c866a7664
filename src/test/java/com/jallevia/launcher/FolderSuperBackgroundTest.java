/*
 * Runs the super-folder flow from start to finish and checks that the chosen background is stored,
 * not just shown. The test adds a super folder through edit mode and builds the config activity
 * from the intent the launcher started for a result. It taps the first served background and the
 * 4x1 size, saves, and hands the activity's result back to the launcher by hand. A second
 * Launcher, built from the same intent, plays the restart, and the folder thumbnail's pixels are
 * read from that new instance.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The super-folder screen lists the served backgrounds; a tapped one, saved, is the folder's background on the home page after a restart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FolderSuperBackgroundTest {
    @Test
    public void tappedServedBackgroundStaysTheFolderBackground() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        IntentForResult configure = FolderSuperConfigTest.addSuperFolder(launcher);
        // The intent comes from the launcher's own request, so whatever extras the launcher put
        // there reach the config screen.
        FolderSuperConfigActivity config = Robolectric.buildActivity(FolderSuperConfigActivity.class, configure.intent).setup().get();
        // Runs pending main-looper work so the served backgrounds can arrive before the list is
        // laid out.
        LauncherStartTest.idle();
        View list = config.getBinding().configList;
        // Two measure and layout passes, each followed by an idle, let rows bound after the first
        // pass be laid out as well.
        for (int i = 0; i < 2; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 320, 1920);
            LauncherStartTest.idle();
        }
        List<ShapeableImageView> backgrounds = new ArrayList<>();
        for (ShapeableImageView preview : FolderOpenTest.findAll(list, ShapeableImageView.class)) {
            // Only previews inside a FrameLayout count as backgrounds; other ShapeableImageViews
            // in the list are skipped, and each counted one must already hold a drawable.
            if (preview.getParent() instanceof FrameLayout) {
                backgrounds.add(preview);
                assertNotNull(preview.getDrawable());
            }
        }
        // Exactly two served backgrounds are expected; the tap on the first goes to its frame, not
        // to the image itself.
        assertEquals(2, backgrounds.size());
        ((View) backgrounds.get(0).getParent()).performClick();
        // Each size row whose label reads "4x1" is clicked through its parent; if no label
        // matches, nothing is clicked.
        for (TextView label : FolderOpenTest.findAll(list, TextView.class)) {
            if ("4x1".contentEquals(label.getText())) {
                ((View) label.getParent()).performClick();
            }
        }
        LauncherStartTest.idle();
        // Robolectric does not route results between separately built activities, so the save
        // button's result code and intent are passed to the launcher with receiveResult.
        config.getBinding().secondaryButton.performClick();
        shadowOf(launcher).receiveResult(configure.intent, shadowOf(config).getResultCode(), shadowOf(config).getResultIntent());
        LauncherStartTest.idle();

        Launcher restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        // Writes a screenshot for inspection only; nothing is asserted on the file.
        LauncherStartTest.save(restarted.getWindow().getDecorView(), new File("target/folder/super_background.png"));
        // The super folder is the first FolderIcon with a folderLayout; get() throws if there is
        // none, which fails the test.
        FolderIcon icon = FolderOpenTest.findAll(restarted.workspace, FolderIcon.class).stream().filter(f -> f.folderLayout != null).findFirst().get();
        // The top-left pixel of the thumbnail bitmap must equal this fixed colour; a thumbnail
        // that is not a BitmapDrawable fails with a ClassCastException.
        assertEquals(Color.rgb(40, 80, 220), ((BitmapDrawable) icon.folderLayout.getBinding().thumbnail.getDrawable()).getBitmap().getPixel(0, 0));
    }
}
