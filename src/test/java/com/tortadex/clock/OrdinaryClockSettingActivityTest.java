/*
 * Writes cfg.txt for the wallpaper Aurora with two effects, particles and bg_clock, each with a
 * timeTextSize. The settings screen is built from createIntent with one clock item; the font bar
 * is set to 250, the date switch is tapped and Done is pressed. The cfg is then read back. The
 * particles entry must keep 7, the clock entry must hold the screen's new timeTextSize and
 * showDate, and loading the wallpaper's effects must still give 2 items.
 */
package com.tortadex.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.tortadex.LiveEffectItem;
import com.tortadex.wallpaper.WallpaperItem;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.LiveEffectUtils;

/** The live clock wallpaper's settings write their Done into the config that the wallpaper reads. */
@RunWith(RobolectricTestRunner.class)
public class OrdinaryClockSettingActivityTest {
    @Test
    public void doneWritesTheClockIntoTheWallpapersConfig() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WallpaperItem item = new WallpaperItem();
        item.name = "Aurora";
        File cfg = new File(LiveEffectUtils.getWallpaperPath(context, "Aurora"), "cfg.txt");
        // Creates the wallpaper's folder, which does not exist yet in Robolectric's fresh file
        // system.
        cfg.getParentFile().mkdirs();
        Files.write(cfg.toPath(), ("{\"effects\":[{\"effectClass\":\"particles\",\"timeTextSize\":7},"
                + "{\"effectClass\":\"bg_clock\",\"timeTextSize\":100}]}").getBytes(StandardCharsets.UTF_8));
        ArrayList<LiveEffectItem> effects = new ArrayList<>();
        effects.add(new SimpleOrdinaryClockItem("SimpleOrdinaryClock"));

        OrdinaryClockSettingActivity screen = Robolectric.buildActivity(OrdinaryClockSettingActivity.class,
                OrdinaryClockSettingActivity.createIntent(context, item, effects)).setup().get();
        screen.fontSizeBar.setProgress(250);
        screen.showDateSwitch.performClick();
        screen.doneButton.performClick();

        assertTrue(screen.isFinishing());
        JSONArray written = new JSONObject(new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8)).getJSONArray("effects");
        // The effect that was not edited keeps its size of 7.
        assertEquals(7, written.getJSONObject(0).getInt("timeTextSize"));
        // 100 was the clock's starting size, and moving the bar to 250 must change it.
        assertNotEquals(100.0, written.getJSONObject(1).getDouble("timeTextSize"), 0.0);
        // The written size is compared with the screen's own field, not a fixed number, so the way
        // bar progress maps to size can change without breaking the test.
        assertEquals(screen.timeTextSize, written.getJSONObject(1).getDouble("timeTextSize"), 0.0);
        assertEquals(screen.showDate, written.getJSONObject(1).getBoolean("showDate"));
        // Both effects, not only the edited one, must still be in the cfg; the category is passed
        // as an empty string.
        assertEquals(2, LiveEffectUtils.loadEffectItems(context, "", "Aurora").size());
    }
}
