/*
 * Fires the swipe-down preference's click listener directly and takes the intent that it started.
 * The chooser activity is built from that intent, so the two screens are linked as they are on a
 * device. Clicking row 3 of the chooser's function list should store 3 as the swipe-down gesture
 * and finish the chooser.
 */
package com.jallevia.launcher.setting.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.Preference;
import com.jallevia.launcher.gesture.AppChooserActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ThemePrefs;

/** Swipe down opens the action chooser; the picked function becomes the swipe-down gesture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GestureAndButtonsPrefActivityTest {
    @Test
    public void pickedFunctionBecomesTheSwipeDownGesture() {
        GestureAndButtonsPrefActivity a = Robolectric.buildActivity(GestureAndButtonsPrefActivity.class).setup().get();
        Preference swipeDown = a.swipeDownPreference;
        swipeDown.getOnPreferenceClickListener().onPreferenceClick(swipeDown);
        // The chooser is built from the exact intent the listener sent, so any extras it carries
        // reach the chooser.
        AppChooserActivity chooser = Robolectric.buildActivity(AppChooserActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        chooser.functionsList.performItemClick(null, 3, 3);
        // The clicked row position and the stored gesture value are the same number here, both 3.
        assertEquals(3, ThemePrefs.getSwipeDownGesture(a));
        assertTrue(chooser.isFinishing());
    }
}
