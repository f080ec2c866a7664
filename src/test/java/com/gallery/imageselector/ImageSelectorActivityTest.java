package com.gallery.imageselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image selector opens: its grid's scroll listener finds the indicator already made. */
@RunWith(RobolectricTestRunner.class)
public class ImageSelectorActivityTest {
    @Test
    public void opensWithScrollIndicator() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageSelectorActivity.class).putExtra("max_select_count", 2);
        ImageSelectorActivity activity = Robolectric.buildActivity(ImageSelectorActivity.class, intent).setup().get();
        assertEquals(2, activity.maxCount);
        assertTrue(activity.indicatorVisible);
    }
}
