package com.tortadex.rgbLight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import com.jallevia.launcher.PrimeActivityShow;
import com.jallevia.launcher.PrimePurchaseTest;
import com.tortadex.LiveEffectItem;
import com.tortadex.preview.PreviewActivity;
import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.wallpaper.WallpaperItem;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.PrimeHelper;
import unnamed.RgbLight;

/**
 * The preview's Settings button opens the canvas edge-light screen only for a prime user (else the prime page);
 * its switch and bars change the canvas light built for its item, which keeps its kind across a Parcel; small radius and width values are ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class RGBLightSettingActivityTest {
    @Test
    public void switchAndBarsChangeTheEdgeLight() {
        Application app = RuntimeEnvironment.getApplication();
        WallpaperItem item = new WallpaperItem();
        item.name = "edge";
        item.category = "rgb";
        Intent open = new Intent(app, PreviewActivity.class).putExtra("extra_wallpaper_item", item);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, open).setup().get();
        ViewGroup bar = (ViewGroup) ((ViewGroup) preview.previewContainer.getParent()).getChildAt(1);
        bar.getChildAt(2).performClick();
        assertEquals(PrimeActivityShow.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(preview).getNextStartedActivity());

        PrimePurchaseTest.ownLifetime();
        PrimeHelper.showPrime(app);
        Robolectric.buildActivity(PrimeActivityShow.class, shadowOf(app).getNextStartedActivity()).setup().get().billing.restore();
        ShadowLooper.idleMainLooper();
        bar.getChildAt(2).performClick();
        Intent started = shadowOf(preview).getNextStartedActivity();
        assertEquals(RGBLightSettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("edge", ((WallpaperItem) started.getParcelableExtra("extra_wallpaper_item")).name);

        ArrayList<LiveEffectItem> effects = new ArrayList<>();
        effects.add(new RGBLightGLItem("edge"));
        Parcel parcel = Parcel.obtain();
        RGBLightSettingActivity.createIntent(app, item, effects).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        RGBLightSettingActivity activity = Robolectric.buildActivity(RGBLightSettingActivity.class, received).setup().get();
        // The GL thread builds the effects on its first frame; Robolectric draws no GL frames.
        activity.previewView.renderer.buildEffects();
        RgbLight light = activity.previewView.getRGBLight();
        assertNull(activity.previewView.getRGBLightGL());
        ViewGroup root = (ViewGroup) activity.previewView.getParent();
        ((Switch) root.getChildAt(1)).setChecked(false);
        ((SeekBar) root.getChildAt(2)).setProgress(40);
        ((SeekBar) root.getChildAt(3)).setProgress(30);
        ((SeekBar) root.getChildAt(3)).setProgress(4);
        ((SeekBar) root.getChildAt(4)).setProgress(60);
        ((SeekBar) root.getChildAt(4)).setProgress(7);
        assertFalse(light.enabled);
        assertEquals(40, light.speed);
        assertEquals(30, light.topRadius);
        assertEquals(60, light.borderWidth);
        assertTrue(light.needsRedraw);
    }
}
