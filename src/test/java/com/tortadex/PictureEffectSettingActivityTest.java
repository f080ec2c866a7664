/*
 * Opens the picture-effect screen and reads its value label, which pairs a filter name with a
 * value of 50. Clicking row 5 of the list, the fourth child of the label's parent, should rename
 * the label to Invert and store 5 as effect_type in the picture_effect prefs.
 */
package com.tortadex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking a filter names it in the value label, and the choice is kept. */
@RunWith(RobolectricTestRunner.class)
public class PictureEffectSettingActivityTest {
    @Test
    public void pickedFilterShowsInTheLabel() {
        PictureEffectSettingActivity activity = Robolectric.buildActivity(PictureEffectSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PictureEffectSettingActivity.class)).setup().get();
        assertEquals("None: 50", activity.valueText.getText().toString());
        // Found by position as the fourth child of the label's parent, so reordering the layout
        // breaks this cast.
        ListView list = (ListView) ((ViewGroup) activity.valueText.getParent()).getChildAt(3);
        list.performItemClick(list, 5, 5);
        // Idled so that any work the click posted has run before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Invert: 50", activity.valueText.getText().toString());
        // The default of 0 differs from 5, so a missing key fails.
        assertEquals(5, activity.getSharedPreferences("picture_effect", 0).getInt("effect_type", 0));
    }
}
