/*
 * Places clock widgets on the home screen and checks how they respond to a tap and to the minute
 * broadcast. place enters edit mode, long-presses the named provider's cell in the widget list,
 * leaves edit mode and returns the placed view. The tick test instead builds the 4x4 digital clock
 * straight from the registry and adds it to screen 1 by hand. It writes "--" into the minute view
 * before each tick, so a redraw shows up as two digits and a missing redraw leaves "--".
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import com.jallevia.launcher.widget.CustomWidgetRegistry;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.DigitalClockWidget;
import unnamed.LauncherAppState;

/** The digital clock widget redraws its time on each minute tick while it is on screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DigitalClockWidgetTest {
    @Before
    public void reset() {
        // Clearing the shared LauncherAppState before each test keeps a value built by an earlier
        // test from being reused.
        LauncherAppState.INSTANCE.value = null;
    }

    static View place(Launcher launcher, String provider) throws Exception {
        // Focus is given to the window first, so the long click and the taps that follow are
        // handled as on a focused screen.
        launcher.getWindow().getDecorView().getViewRootImpl().windowFocusChanged(true);
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(com.model.x.launcher.R.id.widget_button).performClick();
        LauncherStartTest.idle();
        // The list cell is matched by "$" plus the provider name, as with
        // ClockWidgets$OSClockWidget, so only that nested provider matches.
        FlipWidgetSheetTest.cell(launcher.widgetsContainer, "$" + provider, 0).performLongClick();
        launcher.onBackPressed();
        LauncherStartTest.idle();
        return WidgetLongPressTest.placed(launcher, provider);
    }

    /** A tap on the text clock opens the clock app. */
    @Test
    public void textClockTapOpensClock() throws Exception {
        // A clock app is installed first so the tap has an activity to resolve to.
        LauncherStartTest.install(org.robolectric.RuntimeEnvironment.getApplication(), "com.android.deskclock", "com.android.deskclock.DeskClock", "Clock");
        Launcher launcher = (Launcher) LauncherStartTest.start();
        HomeTouch.tap(launcher.getWindow().getDecorView(), place(launcher, "OSTextClockWidget2"));
        assertEquals("com.android.deskclock.DeskClock", org.robolectric.Shadows.shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clockFollowsTimeTicksOnlyWhileAttached() throws Exception {
        Activity launcher = LauncherStartTest.start();
        DigitalClockWidget clock = (DigitalClockWidget) CustomWidgetRegistry.getInstance().getWidget(
                new ComponentName(launcher, "com.jallevia.launcher.widget.ClockWidgets$OSDigitalClockWidget4x4")).createView(launcher);
        CellLayout page = ((Launcher) launcher).workspace.getScreenWithId(1);
        // The clock is added to screen 1 at cell (0,0) spanning 4 by 4, which attaches it to the
        // window.
        page.addViewToCellLayout(clock, -1, 9, new CellLayout.LayoutParams(0, 0, 4, 4), false);
        LauncherStartTest.idle();
        clock.minuteView.setText("--");
        launcher.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        LauncherStartTest.idle();
        assertTrue(clock.minuteView.getText().toString().matches("\\d\\d"));
        // After removeView the same broadcast must leave "--", so the clock no longer follows
        // ticks once detached.
        page.removeView(clock);
        clock.minuteView.setText("--");
        launcher.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        LauncherStartTest.idle();
        assertEquals("--", clock.minuteView.getText().toString());
    }
}
