/*
 * Follows a picked picture from the wallpaper tabs to the system wallpaper. It writes a solid 40
 * by 30 PNG to the cache, opens the tabs from edit mode and taps the first tile of the Local grid.
 * It answers the document picker first with a cancel, which must start nothing, then with the
 * file's URI, which must start the set screen with that URI. The set screen's second bottom-bar
 * button and the dialog's first item then set the wallpaper, and its centre pixel must be the
 * written colour.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import com.model.x.launcher.R;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Edit mode's wallpaper button opens the wallpaper tabs; a picture picked from the "+" tile opens the set screen, which makes it the wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTabActivityTest {
    @Test
    public void pickedPictureBecomesTheWallpaper() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "red.png");
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A single colour makes the centre check hold however the picture is scaled or cropped
        // when set.
        red.eraseColor(0xFFFF0000);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless and ignores the quality value, so the decoded colour stays exactly
            // 0xFFFF0000.
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(R.id.wallpaper_button).performClick();
        LauncherStartTest.idle();
        Intent open = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WallpaperTabActivity.class.getName(), open.getComponent().getClassName());
        WallpaperTabActivity tabs = Robolectric.buildActivity(WallpaperTabActivity.class, open).setup().get();
        // Tab 2 is selected before localView's first child is used as the grid.
        tabs.selectTab(2);
        GridView grid = (GridView) tabs.localView.getChildAt(0);
        grid.performItemClick(null, 0, 0);
        Intent pick = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // A cancelled result with no data must start nothing, so the next started intent can only
        // come from the OK result.
        shadowOf(tabs).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(null, shadowOf(tabs).getNextStartedActivity());
        shadowOf(tabs).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent set = shadowOf(tabs).getNextStartedActivity();
        assertEquals(WallpaperSetActivity.class.getName(), set.getComponent().getClassName());
        assertEquals(Uri.fromFile(picture), set.getData());

        WallpaperSetActivity setActivity = Robolectric.buildActivity(WallpaperSetActivity.class, set).setup().get();
        // The bar's second child is clicked as the set button, and the dialog it opens is answered
        // with its first item.
        LinearLayout bar = (LinearLayout) setActivity.bottomBar;
        ((Button) bar.getChildAt(1)).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(0);
        // Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper each time until
        // the set activity finishes. The sleep gives work outside the main looper time to finish,
        // which a single idle would not.
        for (int i = 0; i < 100 && !setActivity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(setActivity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wallpaper);
        // The centre pixel must be the written red, whatever scaling the set step applied.
        assertEquals(0xFFFF0000, wallpaper.getPixel(wallpaper.getWidth() / 2, wallpaper.getHeight() / 2));
    }
}
