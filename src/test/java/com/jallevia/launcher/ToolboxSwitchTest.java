/*
 * Checks the toolbox's switch rows, each of which reaches the launcher as a deep link. flip builds
 * a new ToolboxActivity, clicks the switch at a position and passes the started intent to the
 * launcher's onNewIntent. The test then checks the effect: position 0 shows the eye filter window,
 * position 1 turns off the control centre and position 2 toggles the desktop lock. Finally the
 * desktop_eye_protection link turns the filter off and removes its window.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import androidx.recyclerview.widget.RecyclerView;
import com.jallevia.notificationtoolbar.OverlayService;
import com.welrovan.toolboxlib.ToolboxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import unnamed.LauncherUtils;

/** The toolbox's switches turn eye protection, the control centre and the desktop lock on and off; the desktop's eye shortcut turns the filter off again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolboxSwitchTest {
    @Test
    public void switchesDoWhatTheirRowsSay() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(launcher);
        // Grants overlay permission, which the eye filter needs to add its window.
        ShadowSettings.setCanDrawOverlays(true);
        flip(launcher, 0);
        assertTrue(filterShown(launcher));
        flip(launcher, 1);
        // With the control centre switched off, a new OverlayService refuses to open its panel.
        assertFalse(Robolectric.setupService(OverlayService.class).openControlPanel());
        flip(launcher, 2);
        assertTrue(launcher.isWorkspaceLocked());
        // A second flip of the same switch undoes the lock, so the switch toggles rather than only
        // sets.
        flip(launcher, 2);
        assertFalse(launcher.isWorkspaceLocked());
        launcher.onNewIntent(LauncherUtils.parseDeepLinkIntent(launcher.getPackageName(), "desktop_eye_protection"));
        // The read defaults to true, so false means the link stored false.
        assertFalse(prefs.getBoolean("pref_eye_protection", true));
        assertFalse(filterShown(launcher));
    }

    /** Whether the eye filter is a window over the home screen. */
    static boolean filterShown(Launcher launcher) {
        // The filter counts as shown only if the overlay exists and its view is among the windows
        // the shadow window manager holds.
        return launcher.eyeFilterOverlay != null && ((ShadowWindowManagerImpl) Shadow.extract(launcher.getSystemService(WindowManager.class))).getViews().contains(launcher.eyeFilterOverlay.filterView);
    }

    /** Taps the toolbox's switch at the position and delivers its link to the launcher as Android would. */
    static void flip(Launcher launcher, int position) {
        // A new toolbox is built for each flip, so every click acts on a freshly laid-out list.
        ToolboxActivity toolbox = Robolectric.buildActivity(ToolboxActivity.class).setup().visible().get();
        RecyclerView switches = toolbox.getBinding().switchesRecycler;
        switches.getChildAt(position).performClick();
        android.content.Intent link = shadowOf(toolbox).getNextStartedActivity();
        assertEquals(Launcher.class.getName(), launcher.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        launcher.onNewIntent(link);
    }
}
