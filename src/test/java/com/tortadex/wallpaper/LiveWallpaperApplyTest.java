/*
 * Checks the Apply path end to end for the stored picture b.png. It writes a cfg for that picture,
 * then opens its preview through the page test's helpers and taps Apply. The test then acts as the
 * system chooser and sets the component named in the started intent. Last, it runs the live
 * wallpaper's engine against a fake surface that draws into a 40x60 bitmap, and checks the effects
 * built and the pixels drawn.
 */
package com.tortadex.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import com.model.x.launcher.LiveWallpaperServices;
import com.tortadex.preview.PreviewActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import unnamed.AppsCompatBase;
import unnamed.EffectWrapper;
import unnamed.ParallaxEffectRenderer;
import unnamed.RgbLight;
import unnamed.WallpaperUtils;

/**
 * Apply in the preview hands the live-wallpaper service to the system's chooser; the set service builds the effects that
 * the item's cfg names (none for a name that no item has) and draws a frame of its picture and its edge light.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperApplyTest {
    @Test
    public void applySetsTheLiveWallpaperService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The cfg goes in the folder that AppsCompatBase.getLocalPath gives for b.png, the same
        // picture openPreview later picks, so the engine reads this cfg and not one for a.png.
        File cfg = new File(AppsCompatBase.getLocalPath(app, "b.png"), "cfg.txt");
        cfg.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cfg)) {
            // A one-colour light 6 wide, a parallax, and an effect that no item names.
            out.write("{\"effects\":[{\"effectClass\":\"rgb_light\",\"colors\":[-16776961],\"borderWidth\":6},{\"effectClass\":\"parallax\"},{\"effectClass\":\"sparkle\"}]}".getBytes());
        }
        // openPage writes a.png and b.png under live_wallpaper/clock, and openPreview opens the
        // b.png tile.
        PreviewActivity preview = LiveWallpaperPageTest.openPreview(LiveWallpaperPageTest.openPage());
        preview.progressButton.performClick();
        // Apply only starts an activity with the chooser's action, so the test reads the component
        // from that intent rather than from the wallpaper manager.
        Intent change = shadowOf(preview).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, change.getAction());
        ComponentName service = change.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        // The system's live-wallpaper chooser sets the component it was given.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        // setWallpaperComponent is not in the public SDK, so it is reached by reflection, and it
        // needs the permission granted just above.
        ReflectionHelpers.callInstanceMethod(WallpaperManager.getInstance(app), "setWallpaperComponent", ClassParameter.from(ComponentName.class, service));
        assertEquals(LiveWallpaperServices.class.getName(), WallpaperManager.getInstance(app).getWallpaperInfo().getServiceName());
        // The check is by service class name: the canvas service must be running and the GL one
        // must not.
        assertTrue(WallpaperUtils.isLiveWallpaperRunning(preview, "LiveWallpaperServices"));
        assertFalse(WallpaperUtils.isLiveWallpaperRunning(preview, "GlLiveWallpaperServices"));
        LiveWallpaperServices wallpaper = Robolectric.buildService(LiveWallpaperServices.class).create().get();
        LiveWallpaperServices.LiveEngine engine = (LiveWallpaperServices.LiveEngine) wallpaper.onCreateEngine();
        // onCreate runs with the engine's own holder before the test's holder arrives in
        // onSurfaceChanged.
        engine.onCreate(engine.getSurfaceHolder());
        Bitmap frame = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        // Every lockCanvas returns a Canvas over frame, so whatever the engine draws lands in that
        // bitmap, sized to the 40x60 passed below.
        engine.onSurfaceChanged(new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                return new Canvas(frame);
            }
        }, PixelFormat.RGBA_8888, 40, 60);
        // The cfg lists three effects, but sparkle matches no item, so only two are built, kept in
        // cfg order: the light, then the parallax.
        assertEquals(2, engine.renderer.effects.size());
        assertTrue(((EffectWrapper) engine.renderer.effects.get(0)).effect instanceof RgbLight);
        assertTrue(((EffectWrapper) engine.renderer.effects.get(1)).effect instanceof ParallaxEffectRenderer);
        // 0xFFCC6633 is the fill openPage gave b.png, so the centre (20,30) shows the picture;
        // x=32 is 8 px from the right edge, outside the 6 px border.
        assertEquals(0xFFCC6633, frame.getPixel(20, 30));
        assertEquals(0xFFCC6633, frame.getPixel(32, 30));
        // x=37 is 3 px from the right edge, inside the border, so it shows the light's one colour,
        // -16776961, which is 0xFF0000FF.
        assertEquals(0xFF0000FF, frame.getPixel(37, 30));
        engine.onDestroy();
    }
}
