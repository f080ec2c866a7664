/*
 * Opens an installed theme through ThemeUtils.openTheme and builds the activity from the intent it
 * queues. A click on the apply screen's download button must then save the theme's package and
 * send the apply broadcast.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.model.x.launcher.R;
import com.welrovan.theme.ThemeHelper;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ThemeItem;
import unnamed.ThemeUtils;

/** An installed theme opened from the store is applied by its Apply button and announced to the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeApplyActivityTest {
    @Test
    public void applyButtonAppliesTheTheme() {
        Application app = RuntimeEnvironment.getApplication();
        // installed is set to true, so the item counts as an installed package and not as a
        // download.
        ThemeItem theme = new ThemeItem();
        theme.name = "Ocean";
        theme.packageName = "com.example.theme.ocean";
        theme.installed = true;
        ThemeUtils.openTheme(app, theme);
        Intent open = shadowOf(app).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(ThemeApplyActivity.class, open).setup().get();
        a.findViewById(R.id.theme_download_button).performClick();
        // The main looper is moved 200 ms ahead, so delayed work posted by the click runs before
        // the saved package and the broadcasts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("com.example.theme.ocean", ThemeHelper.getThemePackageName(app));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the last broadcast is checked, so anything sent earlier does not affect the result.
        assertEquals(app.getPackageName() + ".ACTION_APPLY_THEME", sent.get(sent.size() - 1).getAction());
    }
}
