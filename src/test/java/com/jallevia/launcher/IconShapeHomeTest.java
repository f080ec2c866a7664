package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.jallevia.launcher.compat.UserHandleCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Under a shaped launcher model, the shape switched on in the icon shape screen reaches the launcher's icon cache: the circle's corner is clear, the custom shape's is filled. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconShapeHomeTest {
    @Test
    public void chosenShapeReachesTheHomeIcons() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putString("pref_launcher_model", "launcher_model_normal_heart").commit();
        launcher.iconCache.refreshIcons();
        assertEquals(0, corner(launcher) >>> 24);
        IconShapeSettingActivity shapes = Robolectric.buildActivity(IconShapeSettingActivity.class).setup().get();
        shapes.binding.toggleSwitch.toggle();
        LauncherStartTest.idle();
        assertEquals(0xFF, corner(launcher) >>> 24);
    }

    static int corner(Launcher launcher) {
        Bitmap icon = launcher.iconCache.getBitmapForComponentInternal(new ComponentName(LauncherStartTest.APPS[0][0], LauncherStartTest.APPS[0][1]),
                null, UserHandleCompat.myUserHandle(), false, false).icon;
        return icon.getPixel(icon.getWidth() * 12 / 100, icon.getHeight() * 12 / 100);
    }
}
