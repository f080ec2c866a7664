package com.tortadex.rgbLight.GL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.SeekBar;
import com.tortadex.wallpaper.WallpaperItem;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppsCompatBase;
import unnamed.LiveEffectUtils;
import unnamed.RgbLightGLRenderer;

/** The GL edge-light screen's bars change the edge light that the renderer built for the item that the wallpaper's cfg names. */
@RunWith(RobolectricTestRunner.class)
public class RGBLightGLSettingActivityTest {
    @Test
    public void barsChangeTheEdgeLight() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cfg = new File(AppsCompatBase.getLocalPath(app, "edge"), "cfg.txt");
        cfg.getParentFile().mkdirs();
        Files.write(cfg.toPath(), "{\"effects\":[{\"effectClass\":\"rgb_light_gl\"}]}".getBytes());
        WallpaperItem item = new WallpaperItem();
        item.name = "edge";
        item.category = "rgb_gl";
        // The items that the preview's Settings hands on.
        RGBLightGLSettingActivity activity = Robolectric.buildActivity(RGBLightGLSettingActivity.class,
                RGBLightGLSettingActivity.createIntent(app, item, LiveEffectUtils.loadEffectItems(app, item.category, item.name))).setup().get();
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
