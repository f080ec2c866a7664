/*
 * Checks the brightness bar on its own. It unticks music in the controls setting, sets
 * screen_brightness to 40 and swipes the control centre in. The bar must be shown at 40. A drag
 * across the bar must then raise its progress past 100 and write that same value to
 * screen_brightness.
 */
package com.welrovan.controlcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import com.jallevia.notificationtoolbar.OverlayService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** With music unticked in the controls setting, the control centre still shows its brightness bar at the screen's brightness, and dragging it in manual mode sets screen_brightness. */
@RunWith(RobolectricTestRunner.class)
public class ControlCenterBrightnessTest {
    @Test
    public void brightnessBarStaysAndSetsBrightness() {
        OverlayService overlay = Robolectric.setupService(OverlayService.class);
        ControlCenterPanel panel = overlay.controlCenterPanel;
        ((CheckBox) ControlCenterNightModeTest.controls().getChildAt(3)).performClick();
        ShadowLooper.idleMainLooper();
        // The value is set before the swipe so the panel reads it when it opens.
        Settings.System.putInt(overlay.getContentResolver(), "screen_brightness", 40);
        ControlCenterNightModeTest.swipeIn(overlay);
        assertTrue(panel.seekBar.isShown());
        assertEquals(40, panel.seekBar.getProgress());

        View root = panel.getRootView();
        int[] at = new int[2];
        panel.seekBar.getLocationInWindow(at);
        float y = at[1] + panel.seekBar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Eleven events 16 ms apart: a down at 10% of the bar's width, moves, and an up at 70%
        // (0.1 + 0.06 x 10).
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, action, at[0] + panel.seekBar.getWidth() * (0.1f + 0.06f * i), y, 0));
        }
        ShadowLooper.idleMainLooper();
        assertTrue(panel.seekBar.getProgress() > 100);
        // The -1 default tells a missing setting apart from a written one.
        assertEquals(panel.seekBar.getProgress(), Settings.System.getInt(panel.getContext().getContentResolver(), "screen_brightness", -1));
    }
}
