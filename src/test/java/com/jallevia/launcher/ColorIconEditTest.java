package com.jallevia.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.model.x.launcher.R;
import com.welrovan.theme.store.ThemeDownloadTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import com.jallevia.launcher.compat.UserHandleCompat;
import unnamed.AppInfo;
import unnamed.LauncherTask2;
import unnamed.ThemePrefs;

/** "Icon themes" in the launcher's settings chooser opens the colour-icon dialog; a colour style picked there draws the home icons in its colours and is kept on dismiss for the launcher's icons, also when "Colorful" is the first pick. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorIconEditTest {
    @Test
    public void pickedStyleChangesTheHomeIcons() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        int start = ThemeDownloadTest.centre(launcher);
        // "Colorful", picked first and closed, stays on the home icons.
        ColorIconEditBottomDialogFragment dialog = open(launcher);
        ((RecyclerView) dialog.getDialog().getWindow().getDecorView().findViewById(R.id.color_recycler_view)).getChildAt(4).performClick();
        LauncherStartTest.idle();
        dialog.getDialog().cancel();
        LauncherStartTest.idle();
        assertEquals("com.model.x.launcher.wallpaper_adapter", ThemePrefs.getThemePackageName(launcher));
        assertNotEquals(start, ThemeDownloadTest.centre(launcher));
        dialog = open(launcher);
        List<BubbleTextView> icons = new ArrayList<>();
        for (View v : dialog.getItemViewMap().values()) {
            // Camera is not installed: it keeps the icon the default layout names.
            if (v instanceof BubbleTextView && !"Camera".contentEquals(((BubbleTextView) v).getText())) {
                icons.add((BubbleTextView) v);
            }
        }
        RecyclerView colors = dialog.getDialog().getWindow().getDecorView().findViewById(R.id.color_recycler_view);
        // "BlackWhite" lays each icon on a plate of the dialog's colour.
        colors.getChildAt(3).performClick();
        for (int i = 0; i < 100 && dialog.getSelectedCache() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        LauncherStartTest.idle();
        assertEquals("com.model.x.launcher.wallpaper_adapter", dialog.getSelectedCache().themePackage);
        for (BubbleTextView icon : icons) {
            Bitmap drawn = ((AppInfo) icon.getTag()).icon;
            assertEquals(dialog.getSelectColor(), drawn.getPixel(drawn.getWidth() / 5, drawn.getHeight() / 5));
        }
        // Back or a tap outside the sheet closes it.
        dialog.getDialog().cancel();
        LauncherStartTest.idle();
        assertEquals("com.model.x.launcher.wallpaper_adapter", ThemePrefs.getThemePackageName(launcher));
        // The launcher's icon cache, which draws the icons from now on, takes the kept style from the saved colours.
        Bitmap kept = launcher.iconCache.getBitmapForComponentInternal(new ComponentName(LauncherStartTest.APPS[0][0], LauncherStartTest.APPS[0][1]),
                null, UserHandleCompat.myUserHandle(), false, false).icon;
        int plate = kept.getPixel(kept.getWidth() / 5, kept.getHeight() / 5);
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(dialog.getSelectColor() >>> shift & 0xFF, plate >>> shift & 0xFF, 2);
        }
    }

    static ColorIconEditBottomDialogFragment open(Launcher launcher) {
        new LauncherTask2(launcher, 6).run();
        IntentForResult open = shadowOf(launcher).getNextStartedActivityForResult();
        SettingChooseActivity chooser = Robolectric.buildActivity(SettingChooseActivity.class, open.intent).setup().get();
        chooser.binding.iconThemeLayout.performClick();
        shadowOf(launcher).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ColorIconEditBottomDialogFragment dialog = (ColorIconEditBottomDialogFragment) launcher.getSupportFragmentManager().E("ColorIconEdit");
        assertNotNull(dialog);
        return dialog;
    }
}
