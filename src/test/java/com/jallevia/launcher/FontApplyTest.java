/*
 * Checks that the font preview's apply button stores the chosen font in the default shared
 * preferences, and that FontManager can then build a typeface from it. The font arrives as a JSON
 * extra naming the built-in SERIF font in BOLD. The stored string must begin with its name, style
 * and package, joined by semicolons.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import com.model.x.launcher.R;
import com.welrovan.theme.font.preview.FontPreviewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.FontManager;

/** With the launcher running, the font preview's Apply stores the font, which the launcher's saved typeface then gives. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontApplyTest {
    @Test
    public void previewApplyStoresTheFont() throws Exception {
        // The launcher is started before the preview activity is built.
        Activity launcher = LauncherStartTest.start();
        Intent intent = new Intent(launcher, FontPreviewActivity.class)
                .putExtra("extra_font_entry", "{\"name\":\"SERIF\",\"font_name\":\"SERIF\",\"style\":\"BOLD\",\"package_name\":\"system\"}");
        Activity preview = Robolectric.buildActivity(FontPreviewActivity.class, intent).setup().get();
        preview.findViewById(R.id.font_apply_button).performClick();
        LauncherStartTest.idle();
        // The empty default means a missing key fails startsWith, and the stored value is printed
        // as the failure message.
        String saved = PreferenceManager.getDefaultSharedPreferences(launcher).getString("pref_theme_select_font", "");
        assertTrue(saved, saved.startsWith("SERIF;BOLD;system"));
        assertNotNull(FontManager.getSavedTypeface(launcher));
    }
}
