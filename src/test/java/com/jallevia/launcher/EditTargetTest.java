/*
 * Follows an app from the drawer to EditInfoActivity, then tests the edit screen on its own. The
 * first test binds a drawer icon for Phone by hand and starts a drag from it while a down event is
 * in progress. It drops the icon on the drop bar's edit target, then builds the edit screen from
 * the intent the launcher recorded, once normally and once recreated. The second test starts the
 * edit screen directly, clicks a template that starts an activity for result, and returns a PNG
 * file as that result.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import com.welrovan.editlib.EditInfoActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppInfo;
import unnamed.LauncherAppState;

/**
 * An app dragged out of the drawer shows the drop bar over the home screen; dropped on "Edit" it
 * opens the edit screen for that app, which keeps the app's icon when it is recreated.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTargetTest {
    @Before
    public void reset() {
        // Nulling the static value makes each start build a fresh LauncherAppState.
        LauncherAppState.INSTANCE.value = null;
    }

    @Test
    public void editTargetOpensEditScreen() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.showAllApps(false);
        AppsCustomizePagedView drawer = launcher.appsCustomizeContent;
        AppInfo phone = null;
        // Scans the whole list; if several apps are titled Phone, the last one wins.
        for (Object app : launcher.allApps) {
            if ("Phone".contentEquals(((AppInfo) app).title)) {
                phone = (AppInfo) app;
            }
        }
        // An icon inflated from the drawer's item layout and bound to Phone at position 0, so a
        // drag can start from it without looking up the drawer's own child views.
        PagedViewIcon icon = (PagedViewIcon) launcher.getLayoutInflater().inflate(com.model.x.launcher.R.layout.apps_customize_application, null);
        drawer.bindIcon(icon, phone, 0);
        View root = launcher.getWindow().getDecorView();
        float[] at = HomeTouch.center(drawer);
        long t = SystemClock.uptimeMillis();
        // The down comes first, so the drag that tryBeginDrag starts has a touch in progress. The
        // assert right after it expects the drawer to close as the drag begins.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        drawer.tryBeginDrag(icon);
        assertFalse(Launcher.isAllAppsOpen);
        LauncherStartTest.idle();
        View edit = launcher.searchDropTargetBar.editTarget;
        float[] to = HomeTouch.center(edit);
        // A move and an up at the edit target's centre, 100 and 200 ms after the down, complete
        // the drop.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, to[0], to[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, to[0], to[1], 0));
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.welrovan.editlib.EditInfoActivity", started.getComponent().getClassName());
        assertEquals("Phone", started.getStringExtra("icon_title"));
        assertEquals(new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity"), started.getParcelableExtra("component_name"));
        // recreate() destroys and rebuilds the activity, passing its saved instance state, and the
        // icon bitmap must still be there afterwards.
        ActivityController<EditInfoActivity> screen = Robolectric.buildActivity(EditInfoActivity.class, started).setup();
        assertNotNull(screen.get().getIconBitmap());
        assertNotNull(screen.recreate().get().getIconBitmap());
    }

    /** On a device with no app for the crop action, the picture picked for the icon is used as it is. */
    @Test
    public void pickedPictureIsUsedWhenNoAppCrops() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        EditInfoActivity.startActivity(launcher, 1L, "Phone", null, null, new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity"), true, null, false);
        EditInfoActivity screen = Robolectric.buildActivity(EditInfoActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        // A HorizontalScrollView holds one direct child; that child row holds the templates, and
        // index 2 is the third of them.
        ViewGroup templates = (ViewGroup) FolderOpenTest.findAll(screen.getWindow().getDecorView(), HorizontalScrollView.class).get(0).getChildAt(0);
        templates.getChildAt(2).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A 40x30 bitmap filled with red and written as PNG into the cache directory serves as the
        // picked picture.
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File picture = new File(screen.getCacheDir(), "red.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With checkActivities(true), Robolectric refuses to start an activity that no installed
        // app resolves, so a crop request has nowhere to go.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Bitmap icon = screen.getIconBitmap();
        // The centre pixel, (width/2, height/2) of whatever size the icon has, must be red, so the
        // picked picture reached the icon uncropped.
        assertEquals(Color.RED, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
    }
}
