package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.MainActivity;
import com.model.x.launcher.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ImageSelectDialog;

/** Two decorations set in the icon studio's decoration panel (the edit grid's Decoration cell), one a picture and one filled with a colour, are drawn on the icons of the pack it makes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class IconDecorationTest {
    @Test
    public void decorationsDrawOnPackIcons() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(launcher, HomeActivity.class)).setup().get();
        View homeRoot = home.getWindow().getDecorView();
        HomeTouch.tap(homeRoot, HomeTouch.findText(homeRoot, "Classic"));
        MainActivity studio = Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = studio.getWindow().getDecorView();
        HomeTouch.tap(root, (View) HomeTouch.findText(root, "Decoration").getParent());
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewGroup pictures = panel.findViewById(R.id.preset_list);
        // The first decoration: the third picture, at half size, moved to the top.
        HomeTouch.tap(panel, pictures.getChildAt(2));
        slide(panel, R.id.scale_slider, 0);
        slide(panel, R.id.offset_y_slider, 0);
        // The second, added from the list's last cell: filled with blue, at half size, moved to the bottom.
        HomeTouch.tap(panel, ((ViewGroup) panel.findViewById(R.id.decoration_list)).getChildAt(1));
        HomeTouch.tap(panel, panel.findViewById(R.id.fill_color_switch));
        HomeTouch.tap(panel, panel.findViewById(R.id.fill_color_preview));
        View colors = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // After the transparent swatch: white, black, red, pink, purple, deep purple, indigo, blue.
        HomeTouch.tap(colors, ((ViewGroup) ((ViewGroup) colors.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(8));
        slide(panel, R.id.scale_slider, 0);
        slide(panel, R.id.offset_y_slider, 1);
        // The panel's add button opens the chooser of the decoration pictures.
        HomeTouch.tap(panel, panel.findViewById(R.id.action_button));
        assertEquals("decoration", ((ImageSelectDialog) studio.getSupportFragmentManager().E("ImageSelectDialog")).category);
        HomeTouch.tap(root, HomeTouch.findText(root, "New icon pack"));
        File pack = new File(studio.configsDir(), studio.iconSource.get(0).toString());
        Bitmap icon = BitmapFactory.decodeFile(new File(pack, "com.android.dialer#com.android.dialer.DialtactsActivity.png").getPath());
        int top = icon.getPixel(96, 20);
        assertTrue(Integer.toHexString(top), Color.red(top) > Color.blue(top) + 60);
        assertEquals(0xFF2196F3, icon.getPixel(96, 180));
        assertEquals(Color.WHITE, icon.getPixel(12, 96));
    }

    /** A finger's tap on a slider's track at a fraction of its width. */
    static void slide(View root, int id, float fraction) {
        View bar = ((ViewGroup) root.findViewById(id)).getChildAt(0);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float x = at[0] + bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        float y = at[1] + bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
