package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.welrovan.editlib.EditInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppInfo;

/**
 * An app dragged out of the drawer shows the drop bar over the home screen; dropped on "Edit" it
 * opens the edit screen for that app, which keeps the app's icon when it is recreated.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTargetTest {
    @Test
    public void editTargetOpensEditScreen() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.showAllApps(false);
        AppsCustomizePagedView drawer = launcher.appsCustomizeContent;
        AppInfo phone = null;
        for (Object app : launcher.allApps) {
            if ("Phone".contentEquals(((AppInfo) app).title)) {
                phone = (AppInfo) app;
            }
        }
        PagedViewIcon icon = (PagedViewIcon) launcher.getLayoutInflater().inflate(com.model.x.launcher.R.layout.apps_customize_application, null);
        drawer.bindIcon(icon, phone, 0);
        View root = launcher.getWindow().getDecorView();
        float[] at = HomeTouch.center(drawer);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        drawer.tryBeginDrag(icon);
        assertFalse(Launcher.isAllAppsOpen);
        LauncherStartTest.idle();
        View edit = launcher.searchDropTargetBar.editTarget;
        float[] to = HomeTouch.center(edit);
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, to[0], to[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, to[0], to[1], 0));
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.welrovan.editlib.EditInfoActivity", started.getComponent().getClassName());
        assertEquals("Phone", started.getStringExtra("icon_title"));
        assertEquals(new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity"), started.getParcelableExtra("component_name"));
        ActivityController<EditInfoActivity> screen = Robolectric.buildActivity(EditInfoActivity.class, started).setup();
        assertNotNull(screen.get().getIconBitmap());
        assertNotNull(screen.recreate().get().getIconBitmap());
    }
}
