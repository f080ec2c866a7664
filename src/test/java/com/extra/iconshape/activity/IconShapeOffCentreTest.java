/*
 * Builds a 100x100 icon that is red only in a corner square and registers it as the icon of a fake
 * dialer that resolves ACTION_DIAL. The test opens the icon shape screen and waits for the first
 * icon to load. It then switches the custom shape on and waits for a new bitmap. Last, it checks
 * that two points the raw art leaves transparent are opaque.
 */
package com.extra.iconshape.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A dialer whose icon art sits in the top-left corner: with the custom shape switched on, the art is centred and fills the shape, its bottom-right too. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconShapeOffCentreTest {
    @Test
    public void customShapeCentresAnOffCentreIcon() throws Exception {
        Bitmap art = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(art);
        // clipRect limits drawColor to x and y from 10 up to but not including 50. The art
        // therefore covers 40x40 of the 100x100 and the rest stays fully transparent.
        canvas.clipRect(10, 10, 50, 50);
        canvas.drawColor(0xFFFF0000);
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.example.dialer";
        dialer.activityInfo.name = "com.example.dialer.Dial";
        dialer.activityInfo.applicationInfo = new ApplicationInfo();
        dialer.activityInfo.applicationInfo.packageName = "com.example.dialer";
        dialer.resolvePackageName = "com.example.dialer";
        // Both the public icon field and the iconResourceId field are set to 1, matching the
        // drawable registered for resource 1 below.
        dialer.icon = 1;
        org.robolectric.util.ReflectionHelpers.setField(dialer, "iconResourceId", 1);
        // The screen's phone sample is expected to resolve through ACTION_DIAL to this dialer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL), dialer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addDrawableResolution("com.example.dialer", 1, new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), art));

        IconShapeSettingActivity activity = Robolectric.buildActivity(IconShapeSettingActivity.class).setup().get();
        // Up to 100 rounds of a 20 ms sleep and a looper idle, about 2 s, for the loader thread to
        // post the icons.
        for (int i = 0; i < 100 && activity.binding.iconRow.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ImageView phone = (ImageView) activity.binding.iconRow.getChildAt(0);
        // The reference is kept so the next loop can tell when the toggle has swapped in a
        // different bitmap.
        Bitmap loaded = ((BitmapDrawable) phone.getDrawable()).getBitmap();
        activity.binding.toggleSwitch.performClick();
        for (int i = 0; i < 100 && ((BitmapDrawable) phone.getDrawable()).getBitmap() == loaded; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap shaped = ((BitmapDrawable) phone.getDrawable()).getBitmap();
        // Alpha is the top byte, and >>> 24 shifts it down without sign extension, so 0xFF means
        // fully opaque. In the raw art the centre, 50,50, is just outside the square and 75,75 is
        // empty. Both must be covered after shaping.
        assertEquals(0xFF, shaped.getPixel(shaped.getWidth() / 2, shaped.getHeight() / 2) >>> 24);
        assertEquals(0xFF, shaped.getPixel(shaped.getWidth() * 3 / 4, shaped.getHeight() * 3 / 4) >>> 24);
    }
}
