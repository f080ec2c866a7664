package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppInfo;

/** The edit screen's broadcast for an app edited from the drawer (Phone renamed "Calls" with a new icon, icon id -1 as the drop target opens it) shows on its home icon at once and in its favourites row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenameHomeIconTest {
    @Test
    public void homeIconTakesNewTitleAndIcon() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        BubbleTextView phone = (BubbleTextView) HomeTouch.findText(launcher.hotseat, "Phone");
        AppInfo info = (AppInfo) phone.getTag();
        Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.RED);
        launcher.sendBroadcast(new Intent("_editinfo_action").setPackage(launcher.getPackageName())
                .putExtra("icon_id", -1L).putExtra("icon_title", "Calls").putExtra("icon_bitmap", icon)
                .putExtra("component_name", new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity"))
                .putExtra("isApplyInDrawer", false).putExtra("isReset", false));
        LauncherStartTest.idle();
        assertNotNull(HomeTouch.findText(launcher.hotseat, "Calls"));
        assertEquals("Calls", info.title.toString());
        assertEquals(Color.RED, info.icon.getPixel(24, 24));
        assertNotNull(HomeDragDropTest.row(launcher, "Calls"));
    }
}
