/*
 * Sets a circle launcher model, applies the served Forest theme from its preview, and checks the
 * shape choice on the customize page. A shape picked and then backed out of must not reach the
 * home Phone icon; the same shape with Apply must fill the icon's corner. The static helpers open
 * Forest, open Customize, and sample a pixel of the Phone icon; the scale tests reuse them in that
 * order.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;
import com.jallevia.launcher.HomeTouch;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherStartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.IconStyleBinding;

/** On a shaped launcher model with Forest applied from its preview, Customize shows the shapes; back returns to the preview and leaves the circle on the home icons; "Rounded square" with Apply fills their corner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeCustomizeShapeTest {
    @Test
    public void pickedShapeReachesTheHomeIconsOnlyOnApply() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ThemePreviewActivity preview = openForest(launcher);
        View root = preview.getWindow().getDecorView();
        // On the circle model, the point 12% in from the icon's corner lies outside the circle and
        // is clear.
        assertEquals(0, pixel(launcher, 12, 12) >>> 24);

        IconStyleBinding page = customize(preview);
        HomeTouch.tap(root, StoreFontPageTest.find(page.root, "Rounded square"));
        // The tapped shape is checked on the page at once, so Back below discards a real
        // selection.
        assertEquals(true, ((CompoundButton) StoreFontPageTest.find(page.root, "Rounded square")).isChecked());
        HomeTouch.tap(root, page.backButton);
        // After Back, the preview's own customize and back buttons show again and the customize
        // page is hidden.
        assertTrue(preview.getBinding().customizeButton.isShown() && preview.getBinding().backButton.isShown());
        assertFalse(page.root.isShown());
        ThemeDownloadTest.idle();
        // An idle runs before the corner is read, so a change that Back had wrongly posted would
        // show up here.
        assertEquals(0, pixel(launcher, 12, 12) >>> 24);

        page = customize(preview);
        HomeTouch.tap(root, StoreFontPageTest.find(page.root, "Rounded square"));
        HomeTouch.tap(root, page.applyButton);
        // Polls until the corner turns opaque, meaning the rounded square now covers it.
        for (int i = 0; i < 100 && pixel(launcher, 12, 12) >>> 24 != 0xFF; i++) {
            ThemeDownloadTest.idle();
        }
        assertEquals(0xFF, pixel(launcher, 12, 12) >>> 24);
    }

    /**
     * The launcher model preference is written with commit, so it is saved before the store opens.
     * Forest's detail page is opened from the theme tab, and the loop waits for its first preview
     * image. The theme is downloaded, its preview tile is tapped, and Apply is pressed. The helper
     * returns once the Phone icon's centre shows the theme's colour or 100 idles pass.
     */
    static ThemePreviewActivity openForest(Launcher launcher) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putString("pref_launcher_model", "launcher_model_normal_circle").commit();
        Application app = RuntimeEnvironment.getApplication();
        KKStoreTabHostActivity.launchStore(app, "THEME", 0, false);
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ThemeDetailActivity detail = ThemeSearchDetailTest.detail(store, "Forest");
        View preview = null;
        for (int i = 0; i < 100 && preview == null; i++) {
            ThemeDownloadTest.idle();
            preview = ThemeDownloadTest.firstImage(detail.getBinding().previewList);
        }
        ThemeSearchDetailTest.download(detail);
        // The tile holding the first preview image gets the click, and that click starts the
        // preview screen.
        ThemeDownloadTest.tileOf(preview).performClick();
        ThemePreviewActivity opened = Robolectric.buildActivity(ThemePreviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        HomeTouch.tap(opened.getWindow().getDecorView(), opened.getBinding().applyButton);
        for (int i = 0; i < 100 && ThemeDownloadTest.centre(launcher) != 0xFF008000; i++) {
            ThemeDownloadTest.idle();
        }
        return opened;
    }

    /**
     * Opens Customize and returns the page's binding, found as the tag the data binding library
     * stores under R.id.dataBinding on the fragment's root view. The Circle check makes sure the
     * shapes are shown.
     */
    static IconStyleBinding customize(ThemePreviewActivity preview) throws Exception {
        HomeTouch.tap(preview.getWindow().getDecorView(), preview.getBinding().customizeButton);
        ThemeDownloadTest.idle();
        IconStyleBinding page = (IconStyleBinding) preview.fragment.getView().getTag(com.model.x.launcher.R.id.dataBinding);
        assertNotNull(StoreFontPageTest.find(page.root, "Circle"));
        return page;
    }

    /**
     * Draws the Phone icon's top compound drawable into a bitmap the size of its bounds, moved so
     * the bounds' corner sits at the bitmap's origin, and reads one pixel. Positions are
     * percentages with integer division: for a 96-pixel icon, 12% gives pixel 11.
     */
    static int pixel(Launcher launcher, int xPercent, int yPercent) {
        Drawable icon = StoreFontPageTest.find(launcher.hotseat, "Phone").getCompoundDrawables()[1];
        Bitmap bitmap = Bitmap.createBitmap(icon.getBounds().width(), icon.getBounds().height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-icon.getBounds().left, -icon.getBounds().top);
        icon.draw(canvas);
        return bitmap.getPixel(bitmap.getWidth() * xPercent / 100, bitmap.getHeight() * yPercent / 100);
    }
}
