/*
 * Sets a heart-shaped launcher model, refreshes the icons, reloads the model and then checks the
 * alpha near the top-left corner of the hotseat's Phone icon. It checks once before and once after
 * the icon shape screen's switch is toggled. corner draws the icon's top compound drawable into a
 * bitmap of its own bounds; find locates the icon by its title.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Under a shaped launcher model, the shape switched on in the icon shape screen reaches the home icons: the circle's corner is clear, the custom shape's is filled. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconShapeHomeTest {
    @Test
    public void chosenShapeReachesTheHomeIcons() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putString("pref_launcher_model", "launcher_model_normal_heart").commit();
        // The preference change alone does not reach the drawn icons: the cache refresh and then
        // the model reload rebind the hotseat, and idle lets the load finish.
        launcher.iconCache.refreshIcons();
        launcher.model.reloadData();
        LauncherStartTest.idle();
        // The unsigned shift by 24 keeps only the alpha byte, so 0 means the corner is fully
        // clear.
        assertEquals(0, corner(launcher) >>> 24);
        IconShapeSettingActivity shapes = Robolectric.buildActivity(IconShapeSettingActivity.class).setup().get();
        // Only the toggle is done here; the shape must reach the home icons on its own once the
        // looper runs.
        shapes.binding.toggleSwitch.toggle();
        LauncherStartTest.idle();
        assertEquals(0xFF, corner(launcher) >>> 24);
    }

    static int corner(Launcher launcher) {
        // Index 1 of getCompoundDrawables is the top drawable, the icon drawn above the title.
        Drawable icon = find(launcher.hotseat, "Phone").getCompoundDrawables()[1];
        Bitmap bitmap = Bitmap.createBitmap(icon.getBounds().width(), icon.getBounds().height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds need not start at the origin; translating by their top-left puts the drawing
        // inside the bitmap.
        canvas.translate(-icon.getBounds().left, -icon.getBounds().top);
        icon.draw(canvas);
        // Samples 12% in from the top-left corner. For 100×100 bounds that is (12, 12), about 53.7
        // px from the centre (50, 50), so it lies outside an inscribed circle of radius 50.
        return bitmap.getPixel(bitmap.getWidth() * 12 / 100, bitmap.getHeight() * 12 / 100);
    }

    /**
     * Uses the same depth-first search as IconPackApplyTest.find, but matches BubbleTextView
     * titles.
     */
    static BubbleTextView find(View v, String title) {
        if (v instanceof BubbleTextView && title.contentEquals(((BubbleTextView) v).getText())) {
            return (BubbleTextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            BubbleTextView found = find(((ViewGroup) v).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
