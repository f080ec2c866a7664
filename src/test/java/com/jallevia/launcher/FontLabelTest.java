package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import com.model.x.launcher.R;
import com.welrovan.theme.font.preview.FontPreviewActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/** A font applied from the font preview reaches the home screen's labels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontLabelTest {
    @Test
    public void appliedFontReachesTheLabels() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        Intent intent = new Intent(launcher, FontPreviewActivity.class)
                .putExtra("extra_font_entry", "{\"name\":\"SERIF\",\"font_name\":\"SERIF\",\"style\":\"BOLD\",\"package_name\":\"system\"}");
        Robolectric.buildActivity(FontPreviewActivity.class, intent).setup().get().findViewById(R.id.font_apply_button).performClick();
        LauncherStartTest.idle();
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        Launcher home = (Launcher) controller.get();
        LauncherStartTest.idle();
        List<BubbleTextView> labels = new ArrayList<>();
        collect(home.getWindow().getDecorView(), labels);
        assertTrue(labels.size() > 0);
        for (BubbleTextView label : labels) {
            assertEquals(label.getText().toString(), Typeface.create("SERIF", Typeface.BOLD), label.getTypeface());
        }
    }

    static void collect(View v, List<BubbleTextView> out) {
        if (v instanceof BubbleTextView && ((BubbleTextView) v).getText().length() > 0) {
            out.add((BubbleTextView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
