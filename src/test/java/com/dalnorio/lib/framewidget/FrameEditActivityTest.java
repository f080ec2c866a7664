package com.dalnorio.lib.framewidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The frame editor opens from the intent its caller builds, with no frame cache yet, on the widget's saved photo. */
@RunWith(RobolectricTestRunner.class)
public class FrameEditActivityTest {
    @Test
    public void frameEditorOpensOnSavedPhotoWithoutCache() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("widget_box_pref", 0).edit().putString("frame_widget_5_photo_path", "/photos/beach.png").commit();
        Intent intent = new Intent(context, FrameEditActivity.class);
        intent.putExtra("widget_id", 5);
        intent.putExtra("frame_name", "Frame 1");
        FrameEditActivity activity = Robolectric.buildActivity(FrameEditActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/photos/beach.png", activity.getWidget().photoPath);
        assertSame(activity.getWidget(), activity.getBinding().previewContainer.getChildAt(0));
    }
}
