/*
 * Builds the icon shape screen and polls until the icon row has children, since the icons arrive
 * from the loader thread. Each poll is a 20 ms sleep and a main-looper idle, up to 100 times. It
 * then expects one view per entry of APP_ENTRIES.
 */
package com.extra.iconshape.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The icon shape screen loads the sample apps' icons on its loader thread and shows them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconShapeSettingActivityTest {
    @Test
    public void showsTheSampleIcons() throws Exception {
        IconShapeSettingActivity activity = Robolectric.buildActivity(IconShapeSettingActivity.class).setup().get();
        for (int i = 0; i < 100 && activity.binding.iconRow.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(IconShapeSettingActivity.APP_ENTRIES.size(), activity.binding.iconRow.getChildCount());
    }
}
