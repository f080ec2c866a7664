package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import com.jallevia.launcher.widget.CustomWidgetRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.DigitalClockWidget;

/** The digital clock widget redraws its time on each minute tick while it is on screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DigitalClockWidgetTest {
    @Test
    public void clockFollowsTimeTicksOnlyWhileAttached() throws Exception {
        Activity launcher = LauncherStartTest.start();
        DigitalClockWidget clock = (DigitalClockWidget) CustomWidgetRegistry.getInstance().getWidget(
                new ComponentName(launcher, "com.jallevia.launcher.widget.ClockWidgets$OSDigitalClockWidget4x4")).createView(launcher);
        CellLayout page = ((Launcher) launcher).workspace.getScreenWithId(1);
        page.addViewToCellLayout(clock, -1, 9, new CellLayout.LayoutParams(0, 0, 4, 4), false);
        LauncherStartTest.idle();
        clock.minuteView.setText("--");
        launcher.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        LauncherStartTest.idle();
        assertTrue(clock.minuteView.getText().toString().matches("\\d\\d"));
        page.removeView(clock);
        clock.minuteView.setText("--");
        launcher.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        LauncherStartTest.idle();
        assertEquals("--", clock.minuteView.getText().toString());
    }
}
