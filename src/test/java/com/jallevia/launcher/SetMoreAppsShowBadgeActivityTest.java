/*
 * A Robolectric test that starts the launcher, lists the app in enabled_notification_listeners,
 * then builds the default badge apps activity and clicks the last row of its list. It checks that
 * the click starts SetMoreAppsShowBadgeActivity and builds that activity from the captured intent.
 * There it clicks the row named Notes and reads pref_show_badge_app from the default shared
 * preferences.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jallevia.launcher.notificationbadge.DefaultBadgeAppsActivity;
import com.jallevia.launcher.notificationbadge.SetMoreAppsShowBadgeActivity;
import com.model.x.launcher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The badge list's "more apps" row opens the full app list, where a ticked app gets its badge. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetMoreAppsShowBadgeActivityTest {
    @Test
    public void tickedAppGetsItsBadge() throws Exception {
        Activity launcher = LauncherStartTest.start();
        // Written before the badge activity is built, as package name slash x.
        Settings.Secure.putString(launcher.getContentResolver(), "enabled_notification_listeners", launcher.getPackageName() + "/x");
        DefaultBadgeAppsActivity badges = Robolectric.buildActivity(DefaultBadgeAppsActivity.class).setup().visible().get();
        RecyclerView list = badges.recyclerView;
        // The last attached child of the RecyclerView is taken as the more-apps row.
        // setup().visible() above makes sure rows are laid out.
        list.getChildAt(list.getChildCount() - 1).performClick();
        // Robolectric records the intent without launching anything, so the next activity is built
        // by hand from it.
        Intent open = shadowOf(badges.getApplication()).getNextStartedActivity();
        assertEquals(SetMoreAppsShowBadgeActivity.class.getName(), open.getComponent().getClassName());
        SetMoreAppsShowBadgeActivity more = Robolectric.buildActivity(SetMoreAppsShowBadgeActivity.class, open).setup().visible().get();
        // Only rows attached to the RecyclerView are visited. If Notes is not among them, nothing
        // is clicked and the assertion fails.
        for (int i = 0; i < more.recyclerView.getChildCount(); i++) {
            View row = more.recyclerView.getChildAt(i);
            if ("Notes".contentEquals(((TextView) row.findViewById(R.id.tv_app_name)).getText())) {
                row.performClick();
            }
        }
        // contains allows the value to hold other packages too. The empty default makes a missing
        // key fail the check instead of throwing.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(more).getString("pref_show_badge_app", "").contains("com.example.notes"));
    }
}
