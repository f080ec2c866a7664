/*
 * Walks the icon studio from HomeActivity's list into a new pack's MainActivity. It opens the
 * colour sheet from the Color cell, picks the third swatch in the picker, makes a pack and reads
 * the files written for Phone and Messages. Each dialog is taken as ShadowDialog's latest, so the
 * taps must come in this order.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.MainActivity;
import com.model.x.launcher.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The icon studio's edit grid: "Color" opens the colour sheet; a red swatch picked there paints the plates of the pack made next. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconStudioEditTest {
    @Test
    public void colorPickedInEditGridPaintsNewPack() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(launcher, HomeActivity.class)).setup().get();
        // HomeActivity's list is the first child of its content view.
        ListView list = (ListView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        HomeTouch.findText(list, "New icon pack").performClick();
        // The studio is built from the intent HomeActivity started, so any extras it set reach
        // MainActivity.
        MainActivity studio = Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = studio.getWindow().getDecorView();
        // The tap goes to the text's parent, the grid cell, not to the label itself.
        HomeTouch.tap(root, (View) HomeTouch.findText(root, "Color").getParent());
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        HomeTouch.tap(sheet, sheet.findViewById(R.id.first_color_view));
        // first_color_view opens the picker as another dialog, so the latest dialog is read again.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The third swatch is red.
        HomeTouch.tap(picker, ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2));
        HomeTouch.tap(root, HomeTouch.findText(root, "New icon pack"));
        for (String app : new String[] {LauncherStartTest.APPS[0][0], LauncherStartTest.APPS[1][0]}) {
            // Looks in configsDir under the first iconSource entry for files whose names start
            // with the app's package; made[0] throws if none were written.
            File[] made = new File(studio.configsDir(), (String) studio.iconSource.get(0)).listFiles((dir, name) -> name.startsWith(app));
            Bitmap icon = BitmapFactory.decodeFile(made[0].getPath());
            // For a 100×100 icon the sampled point is (50, 10), near the top where the plate
            // shows.
            assertEquals(Color.parseColor("#FFF44336"), icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 10));
        }
    }
}
