/*
 * Checks the night mode switch and the controls setting. swipeIn opens the control centre with a
 * drag down the right edge, and controls builds the controls setting screen and returns its
 * checkbox list. The test first checks the four offered controls in order. It then turns night
 * mode on, taps the blur view and expects the themerefresh broadcast. Last, it unticks night mode
 * and checks that its switch is gone on the next swipe.
 */
package com.welrovan.controlcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Switch;
import com.jallevia.notificationtoolbar.OverlayService;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import settings.ControlCenterControlsSetting;
import unnamed.ThemePrefs;

/** The control centre's night mode switch turns night mode on, and the settings list offers the panel's controls: unticking night mode hides its switch. */
@RunWith(RobolectricTestRunner.class)
public class ControlCenterNightModeTest {
    /**
     * Four events 16 ms apart, 10 px in from the right edge, from y=2 down to y=900. The looper is
     * idled after the up so the panel's posted work runs.
     */
    static void swipeIn(OverlayService overlay) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {2, 300, 700, 900};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            overlay.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, action, overlay.rootView.getWidth() - 10, ys[i], 0));
        }
        ShadowLooper.idleMainLooper();
    }

    /** The controls setting's list of check boxes. */
    static ViewGroup controls() {
        // Each call builds a new setting activity. The list is the first child of the first child
        // of the content view.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) Robolectric.buildActivity(ControlCenterControlsSetting.class).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void nightModeSwitchesAndUntickedControlHides() {
        Application app = RuntimeEnvironment.getApplication();
        OverlayService overlay = Robolectric.setupService(OverlayService.class);
        ControlCenterPanel panel = overlay.controlCenterPanel;
        ViewGroup controls = controls();
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < controls.getChildCount(); i++) {
            offered.add(((CheckBox) controls.getChildAt(i)).getText().toString());
        }
        assertEquals("[do not disturb, night mode, brightness, music]", offered.toString());

        // Idling first lets the overlay lay out, so rootView has a width for swipeIn.
        ShadowLooper.idleMainLooper();
        swipeIn(overlay);
        assertEquals(View.VISIBLE, panel.getVisibility());
        Switch night = null;
        // Keeps the last switch labelled Night mode. If there is none, night stays null and the
        // click below throws.
        for (View toggle : panel.toggleViews) {
            night = "Night mode".contentEquals(((Switch) toggle).getText()) ? (Switch) toggle : night;
        }
        night.performClick();
        assertTrue(ThemePrefs.isNightModeEnabled(app));
        panel.blurView.performClick();
        ShadowLooper.idleMainLooper();
        List<String> sent = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            sent.add(intent.getAction());
        }
        // The message lists every action sent, so a failure shows what went out instead.
        assertTrue(sent.toString(), sent.contains(app.getPackageName() + ".themerefresh"));

        ((CheckBox) controls.getChildAt(1)).setChecked(false);
        swipeIn(overlay);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, night.getVisibility());
    }
}
