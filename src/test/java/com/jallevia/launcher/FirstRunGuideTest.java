package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.jallevia.launcher.guide.QuickSettingActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The first start of the launcher shows the guide once its terms screen's Go is tapped; the second does not. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstRunGuideTest {
    @Test
    public void guideShowsOnFirstStartOnly() throws Exception {
        LauncherStartTest.firstRunGuide = true;
        Launcher first = (Launcher) LauncherStartTest.start();
        FirstRunTermsTest.go(first);
        // Here the launcher is already the default home app, so only the quick setting page opens.
        assertEquals("[" + QuickSettingActivity.class.getName() + "]", started(first).toString());
        Launcher second = Robolectric.buildActivity(Launcher.class, first.getIntent()).setup().get();
        LauncherStartTest.idle();
        assertEquals("[]", started(second).toString());
    }

    static List<String> started(Launcher launcher) {
        List<String> names = new ArrayList<>();
        for (Intent next; (next = shadowOf(launcher).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) {
                names.add(next.getComponent().getClassName());
            }
        }
        java.util.Collections.reverse(names);
        return names;
    }
}
