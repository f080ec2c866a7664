/*
 * Builds the quick setup activity, taps the third item of the theme fragment's list, and checks
 * both the fragment's stored index and the items' selected states.
 */
package com.jallevia.launcher.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** On the quick setup screen a tapped theme becomes the selection that Apply uses. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickSettingActivityTest {
    @Test
    public void tappedThemeIsSelected() throws Exception {
        QuickSettingActivity activity = Robolectric.buildActivity(QuickSettingActivity.class).setup().get();
        // Idling lets the RecyclerView lay out its items; getChildAt returns null until it has.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.themeSelectFragment.binding.recyclerView;
        // Child index 2 equals adapter position 2 only because the list has not scrolled.
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.themeSelectFragment.selectedIndex);
        // Child 0 must be unselected, so selecting one theme clears the others.
        assertTrue(list.getChildAt(2).isSelected() && !list.getChildAt(0).isSelected());
    }
}
