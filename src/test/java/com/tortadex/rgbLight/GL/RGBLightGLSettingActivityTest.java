package com.tortadex.rgbLight.GL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.SeekBar;
import com.tortadex.LiveEffectItem;
import com.tortadex.wallpaper.WallpaperItem;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.RgbLightGLRenderer;

/** The GL edge-light screen's bars change the edge light that the renderer built for its item. */
@RunWith(RobolectricTestRunner.class)
public class RGBLightGLSettingActivityTest {
    @Test
    public void barsChangeTheEdgeLight() {
        WallpaperItem item = new WallpaperItem();
        item.name = "edge";
        item.category = "rgb_gl";
        ArrayList<LiveEffectItem> effects = new ArrayList<>();
        effects.add(new RGBLightGLItem("edge_gl"));
        RGBLightGLSettingActivity activity = Robolectric.buildActivity(RGBLightGLSettingActivity.class,
                RGBLightGLSettingActivity.createIntent(RuntimeEnvironment.getApplication(), item, effects)).setup().get();
        // The GL thread builds the effects on its first frame; Robolectric draws no GL frames.
        activity.glHolder.renderer.buildEffects();
        RgbLightGLRenderer light = activity.glHolder.getRGBLightGL();
        ViewGroup root = (ViewGroup) activity.previewView.getParent();
        ((SeekBar) root.getChildAt(1)).setProgress(80);
        ((SeekBar) root.getChildAt(2)).setProgress(3);
        ((SeekBar) root.getChildAt(2)).setProgress(70);
        assertEquals(80, light.brightness);
        assertEquals(70, light.speed);
        assertEquals(50, light.size);
        assertTrue(light.dirty);
    }
}
