package com.welrovan.theme.widget.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.welrovan.theme.widget.model.WidgetApplyInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.PostingLiveData;

/** The widget preview opens on a built-in widget's entry, sized from its span, and Apply hands the widget on. */
@RunWith(RobolectricTestRunner.class)
public class WidgetPreviewActivityTest {
    @Test
    public void previewOpensAndApplyHandsOnWidget() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WidgetPreviewActivity.class);
        intent.putExtra(WidgetPreviewActivity.EXTRA_WIDGET_ENTRY, "{\"widgetType\":\"builtin_os_clock\",\"widgetName\":\"Clock\",\"displaySpanX\":4,\"displaySpanY\":2}");
        WidgetPreviewActivity activity = Robolectric.buildActivity(WidgetPreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4:2", ((androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) activity.previewImage.getLayoutParams()).dimensionRatio);
        activity.applyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WidgetApplyInfo applied = (WidgetApplyInfo) PostingLiveData.liveValue.getValue();
        assertEquals("builtin_os_clock", applied.widgetType);
        assertTrue(activity.isFinishing());
    }
}
