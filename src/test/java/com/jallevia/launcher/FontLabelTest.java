/*
 * Opens the store on its FONT tab from the running launcher and applies Monospace, then Serif,
 * from the font preview. After each apply, every labelled BubbleTextView in the launcher window
 * must use that font. The current launcher is read from the shadow's controller field after each
 * apply, rather than reusing the first reference, so the labels are checked on whatever instance
 * the controller now holds.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import com.model.x.launcher.R;
import com.welrovan.theme.font.preview.FontPreviewActivity;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.StoreFontPageTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/** Monospace and Serif, each applied from the store's font page, reach the home screen's labels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontLabelTest {
    @Test
    public void appliedFontReachesTheLabels() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        Application app = RuntimeEnvironment.getApplication();
        KKStoreTabHostActivity.launchStore(app, "FONT", 0, false);
        // launchStore only starts an activity; the started intent is taken from the application's
        // shadow and built into the store activity here.
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Idles up to 100 times until Serif's entry appears; if it never does, find returns null
        // and the click below throws.
        for (int i = 0; i < 100 && StoreFontPageTest.find(store.viewPager, "Serif") == null; i++) {
            LauncherStartTest.idle();
        }
        for (String font : new String[] {"Monospace", "Serif"}) {
            ((View) StoreFontPageTest.find(store.viewPager, font).getParent()).performClick();
            Robolectric.buildActivity(FontPreviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get().findViewById(R.id.font_apply_button).performClick();
            LauncherStartTest.idle();
            // controller is a private field of the activity's shadow, so it is read by reflection.
            ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(launcher), "controller");
            Launcher home = (Launcher) controller.get();
            LauncherStartTest.idle();
            List<BubbleTextView> labels = new ArrayList<>();
            collect(home.getWindow().getDecorView(), labels);
            // At least one label is required, so the loop below cannot pass without checking
            // anything.
            assertTrue(labels.size() > 0);
            for (BubbleTextView label : labels) {
                // Serif must give Typeface.SERIF and Monospace must give Typeface.MONOSPACE; the
                // failure message names the font and the label's text.
                assertEquals(font + " " + label.getText(), font.equals("Serif") ? Typeface.SERIF : Typeface.MONOSPACE, label.getTypeface());
            }
        }
    }

    /**
     * Walks the view tree depth first, gathering BubbleTextViews that have text and descending
     * only into ViewGroups.
     */
    static void collect(View v, List<BubbleTextView> out) {
        if (v instanceof BubbleTextView && ((BubbleTextView) v).getText().length() > 0) {
            out.add((BubbleTextView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
