/*
 * Starts the launcher, stores the badge app list in the default shared preferences, then feeds a
 * set-up ShowBadgeListenerService four posted notifications and one removal. After each batch it
 * idles the main looper and reads badge counters off the home screen's view tree. post builds the
 * StatusBarNotification objects, and badge walks the views depth first to find the counter on a
 * package's icon.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Notification;
import android.os.Process;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AppInfo;
import unnamed.CounterBase;

/** Notifications of the apps chosen for badges badge their home-screen icons, and clear with them; other apps get none. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowBadgeListenerServiceTest {
    @Test
    public void chosenAppsGetBadgesThatClear() throws Exception {
        Activity launcher = LauncherStartTest.start();
        // The value is a semicolon-separated package list with a trailing separator; mms and
        // gallery3d are listed and dialer is not.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putString("pref_show_badge_app", "com.android.mms;com.android.gallery3d;").commit();
        ShowBadgeListenerService service = Robolectric.setupService(ShowBadgeListenerService.class);
        // The first mms notification is kept in a variable so the same object can be passed to
        // onNotificationRemoved later.
        StatusBarNotification sms = post("com.android.mms", 1);
        service.onNotificationPosted(sms);
        service.onNotificationPosted(post("com.android.mms", 2));
        service.onNotificationPosted(post("com.android.gallery3d", 3));
        service.onNotificationPosted(post("com.android.dialer", 4));
        // Idling the main looper runs what has been queued on it before the icons are inspected.
        ShadowLooper.idleMainLooper();
        View root = launcher.getWindow().getDecorView();
        // Two mms posts (ids 1 and 2) give a count of 2, and gallery3d's single post gives 1.
        assertEquals(2, badge(root, "com.android.mms").getCount());
        assertEquals(1, badge(root, "com.android.gallery3d").getCount());
        assertNull(badge(root, "com.android.dialer"));
        LauncherStartTest.save(root, new java.io.File("target/badges/home.png"));
        // Only id 1 of the two mms notifications is removed, and the assertion below expects no
        // mms badge at all afterwards.
        service.onNotificationRemoved(sms);
        ShadowLooper.idleMainLooper();
        assertNull(badge(root, "com.android.mms"));
    }

    static StatusBarNotification post(String pkg, int id) {
        // Each notification uses channel "c" and a title built from its id, so id 3 gives "m3".
        Notification n = new Notification.Builder(org.robolectric.RuntimeEnvironment.getApplication(), "c").setContentTitle("m" + id).build();
        // The package fills both package slots, the tag is null, the post time is 0 and the
        // current process's user owns it.
        return new StatusBarNotification(pkg, pkg, id, null, 0, 0, n, Process.myUserHandle(), null, 0L);
    }

    /**
     * Returns the badgeInfo of the first BubbleTextView, in depth-first child order, whose AppInfo
     * tag has an intent component in the package; with no match it returns null. A matching icon
     * whose badgeInfo is null also gives null, and the search stops there.
     */
    static CounterBase badge(View v, String pkg) {
        // The tag's intent and component are each null-checked before the package comparison, so
        // icons without them are skipped instead of throwing.
        if (v instanceof BubbleTextView && v.getTag() instanceof AppInfo && ((AppInfo) v.getTag()).getIntent() != null
                && ((AppInfo) v.getTag()).getIntent().getComponent() != null
                && pkg.equals(((AppInfo) v.getTag()).getIntent().getComponent().getPackageName())) {
            return ((BubbleTextView) v).badgeInfo;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CounterBase c = badge(((ViewGroup) v).getChildAt(i), pkg);
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }
}
