package com.tortadex.rgbLight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import com.tortadex.LiveEffectItem;
import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.wallpaper.WallpaperItem;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.RgbLight;

/** The canvas edge-light screen's switch and bars change the canvas light built for its item; small radius and width values are ignored. */
@RunWith(RobolectricTestRunner.class)
public class RGBLightSettingActivityTest {
    @Test
    public void switchAndBarsChangeTheEdgeLight() {
        WallpaperItem item = new WallpaperItem();
        item.name = "edge";
        item.category = "rgb";
        ArrayList<LiveEffectItem> effects = new ArrayList<>();
        effects.add(new RGBLightGLItem("edge"));
        RGBLightSettingActivity activity = Robolectric.buildActivity(RGBLightSettingActivity.class,
                RGBLightSettingActivity.createIntent(RuntimeEnvironment.getApplication(), item, effects)).setup().get();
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
