/*
 * Uses one wallpaper named edge whose cfg lists an rgb_light effect and a parallax effect. In the
 * preview, the first button of the bar beside the container is pressed and its started intent is
 * dropped. The live wallpaper engine is then created and shown so that its first effect can be
 * compared later. The third button starts only the prime page until a lifetime purchase is faked
 * and restored; after that it starts the edge-light screen. That intent goes through a Parcel
 * before the screen is built, and the screen's switch, bars and first colour swatch then drive the
 * light, which the engine must pick up.
 */
package com.tortadex.rgbLight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import com.android.colorpicker.ColorPickerLayout;
import com.jallevia.launcher.PrimeActivityShow;
import com.jallevia.launcher.PrimePurchaseTest;
import com.model.x.launcher.LiveWallpaperServices;
import com.tortadex.preview.PreviewActivity;
import com.tortadex.wallpaper.WallpaperItem;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AppsCompatBase;
import unnamed.EffectWrapper;
import unnamed.PrimeHelper;
import unnamed.RgbLight;

/**
 * The preview's Settings button opens the canvas edge-light screen only for a prime user (else the prime page), with the
 * items that the wallpaper's cfg names, the light keeping its kind across a Parcel; its switch and bars change the light
 * (small radius and width values are ignored), and a colour picked for a swatch reaches the applied wallpaper's light.
 */
@RunWith(RobolectricTestRunner.class)
public class RGBLightSettingActivityTest {
    @Test
    public void switchBarsAndColourChangeTheEdgeLight() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cfg = new File(AppsCompatBase.getLocalPath(app, "edge"), "cfg.txt");
        cfg.getParentFile().mkdirs();
        // With two effects, the edge light sits at index 0 and the parallax after it; the engine
        // checks read index 0.
        Files.write(cfg.toPath(), "{\"effects\":[{\"effectClass\":\"rgb_light\"},{\"effectClass\":\"parallax\"}]}".getBytes());
        WallpaperItem item = new WallpaperItem();
        item.name = "edge";
        item.category = "rgb";
        Intent open = new Intent(app, PreviewActivity.class).putExtra("extra_wallpaper_item", item);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, open).setup().get();
        // The button bar is the second child of the container's parent, and its buttons are taken
        // by position 0 and 2.
        ViewGroup bar = (ViewGroup) ((ViewGroup) preview.previewContainer.getParent()).getChildAt(1);
        bar.getChildAt(0).performClick();
        // The intent from the first button is consumed so that later getNextStartedActivity calls
        // see only what the third button starts.
        shadowOf(preview).getNextStartedActivity();
        // The engine is built from the service so that the applied wallpaper's own renderer can be
        // checked against the settings screen's changes.
        LiveWallpaperServices.LiveEngine engine = (LiveWallpaperServices.LiveEngine) Robolectric.buildService(LiveWallpaperServices.class).create().get().onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        // The first colour starts as opaque red, the value the picked colour must replace at the
        // end.
        assertEquals(0xffff0000, ((RgbLight) ((EffectWrapper) engine.renderer.effects.get(0)).effect).colors[0]);

        bar.getChildAt(2).performClick();
        assertEquals(PrimeActivityShow.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        // Null here means the unpaid click started exactly one screen.
        assertNull(shadowOf(preview).getNextStartedActivity());
        // The purchase is faked, restored through the prime page's billing, and the looper idled,
        // so the prime state is in place before the third button is clicked again.
        PrimePurchaseTest.ownLifetime();
        PrimeHelper.showPrime(app);
        Robolectric.buildActivity(PrimeActivityShow.class, shadowOf(app).getNextStartedActivity()).setup().get().billing.restore();
        ShadowLooper.idleMainLooper();
        bar.getChildAt(2).performClick();
        Intent started = shadowOf(preview).getNextStartedActivity();
        assertEquals(RGBLightSettingActivity.class.getName(), started.getComponent().getClassName());
        // Writing the intent to a Parcel and reading it back puts its extras through real
        // serialization, so the item and the light's kind must survive that round trip.
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        // The read position is reset to 0 so that the Intent is read from the start of the Parcel.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        RGBLightSettingActivity activity = Robolectric.buildActivity(RGBLightSettingActivity.class, received).setup().get();
        assertEquals("edge", activity.wallpaperItem.name);
        // The GL thread builds the effects on its first frame; Robolectric draws no GL frames.
        activity.previewView.renderer.buildEffects();
        RgbLight light = activity.previewView.getRGBLight();
        // The canvas screen must hold the canvas light only, with no GL light.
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
        // The radius set to 4 and the width set to 7 were ignored, so 30 and 60 remain.
        assertEquals(30, light.topRadius);
        assertEquals(60, light.borderWidth);
        // The changes mark the light for redrawing.
        assertTrue(light.needsRedraw);

        ((ViewGroup) root.getChildAt(5)).getChildAt(0).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((ColorPickerLayout) shadowOf(picker).getView()).setColor(0xff00ffff);
        // The positive button applies the colour, and idling runs any work it posted before the
        // check.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0xff00ffff, light.colors[0]);
        // Shown again so that the engine's light is read after the change; its first colour must
        // now be the picked cyan.
        engine.onVisibilityChanged(true);
        assertEquals(0xff00ffff, ((RgbLight) ((EffectWrapper) engine.renderer.effects.get(0)).effect).colors[0]);
    }
}
