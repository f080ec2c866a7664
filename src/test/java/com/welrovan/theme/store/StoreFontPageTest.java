/*
 * Opens the store on its font tab, gives the page time to load by sleeping and idling the main
 * looper, reads the visible texts, and then taps Serif's row to check the preview intent. The
 * static find helper, a depth-first search for a TextView with exact text, is also used by the
 * other store tests.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.welrovan.theme.font.preview.FontPreviewActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The store's font tab shows the font list, and a tapped font opens its preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreFontPageTest {
    @Test
    public void fontTabListsFontsAndOpensThePreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KKStoreTabHostActivity.launchStore(app, "FONT", 0, false);
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Thirty rounds of a 20 ms sleep and an idle give background loading about 600 ms to post
        // its results. There is no early exit here, unlike the polling loops in the other tests.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> shown = new ArrayList<>();
        ThemeStoreListTest.collect(store.viewPager, shown);
        assertTrue(shown.toString(), shown.contains("Serif") && shown.contains("Monospace"));
        ((View) find(store.viewPager, "Serif").getParent()).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FontPreviewActivity.class.getName(), next.getComponent().getClassName());
        // The font entry extra is expected to contain the quoted SERIF token. The extra itself is
        // the failure message, so a mismatch shows what was sent.
        assertTrue(next.getStringExtra("extra_font_entry"), next.getStringExtra("extra_font_entry").contains("\"SERIF\""));
    }

    /**
     * Searches depth first, checking a view before its children in child order, and returns the
     * first TextView whose text equals the given string exactly, or null if none does.
     * contentEquals compares characters, so styled text with the same characters still matches.
     */
    public static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
