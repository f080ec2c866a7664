/*
 * Turns the notification centre on and sets up the badge listener with three notifications, two
 * from one app and one from another. It then starts the overlay service and swipes down on the
 * overlay's root view to open the centre. rows lists the texts visible in the centre's recycler
 * view, which the test compares after opening, after expanding and after collapsing.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.notificationtoolbar.OverlayService;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The notification centre shows an app's single notification as a row and two of one app as a group, which a tap expands and the header collapses. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationCenterGroupTest {
    @Test
    public void groupExpandsAndHeaderCollapses() throws Exception {
        // commit() writes synchronously, so the setting is in place before either service is
        // created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("pref_enable_notification_center", true).commit();
        ShowBadgeListenerService service = Robolectric.setupService(ShowBadgeListenerService.class);
        shadowOf(service).addActiveNotification(ShowBadgeListenerServiceTest.post("com.android.mms", 1));
        shadowOf(service).addActiveNotification(ShowBadgeListenerServiceTest.post("com.android.gallery3d", 2));
        shadowOf(service).addActiveNotification(ShowBadgeListenerServiceTest.post("com.android.mms", 3));
        // Called after the three notifications are added, so the listener finds them already
        // active when it connects.
        service.onListenerConnected();
        OverlayService overlay = Robolectric.setupService(OverlayService.class);
        LauncherStartTest.idle();
        long t = SystemClock.uptimeMillis();
        // The touch starts at y = 2, at the top edge, and moves down through 300 and 700 to 900: a
        // swipe down from the top.
        float[] ys = {2, 300, 700, 900};
        for (int i = 0; i < ys.length; i++) {
            // The first event is DOWN, the last UP and the middle ones MOVE, each 16 ms after the
            // previous.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            overlay.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, action, 10, ys[i], 0));
        }
        LauncherStartTest.idle();
        NotificationCenterView center = overlay.notificationCenterView;
        assertEquals(View.VISIBLE, center.getVisibility());
        // Row texts come out top-down: the single notification is one row, and the app with two is
        // one group row headed "2 notifications".
        assertEquals("[m2, Notifications, m1, 2 notifications]", rows(center));

        HomeTouch.tap(center.getRootView(), HomeTouch.findText(center, "2 notifications"));
        LauncherStartTest.idle();
        // Expanding the group adds its two notifications' rows after the group row.
        assertEquals("[m2, Notifications, m1, 2 notifications, m1, m3]", rows(center));

        // A tap on the "Notifications" header folds the group back, restoring the first list.
        HomeTouch.tap(center.getRootView(), HomeTouch.findText(center, "Notifications"));
        LauncherStartTest.idle();
        assertEquals("[m2, Notifications, m1, 2 notifications]", rows(center));
    }

    /**
     * collect skips views that are not VISIBLE, so only rows actually shown are listed.
     */
    private static String rows(NotificationCenterView center) {
        List<String> texts = new ArrayList<>();
        LauncherStartTest.collect(center.recyclerView, texts);
        return texts.toString();
    }
}
