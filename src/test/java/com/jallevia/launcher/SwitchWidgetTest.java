/*
 * Places the switch widget, created through CustomWidgetRegistry, on workspace screen 1. It then
 * taps its tiles and checks the Wi-Fi, ringer, sync, screen timeout and brightness settings after
 * each tap. A tap at the right edge of the widget's last child starts SettingSwitchActivity, whose
 * grid toggles Wi-Fi again and whose ringtone seek bar sets the ring volume. tile looks a tile up
 * by its label among a parent's direct children.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.widget.SeekBar;
import com.jallevia.launcher.widget.CustomWidgetRegistry;
import com.jallevia.switchwidget.SettingSwitchActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.OsSwitchWidgetView;
import unnamed.SwitchView;

/** The switch widget's tiles and its settings grid (a tap on the widget beside its tiles) reach the system's Wi-Fi, ringer and volume. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwitchWidgetTest {
    @Test
    public void tilesToggleWifiAndRingerAndSettingsSetTheVolume() throws Exception {
        Activity launcher = LauncherStartTest.start();
        android.content.ContentResolver resolver = launcher.getContentResolver();
        // Brightness mode 0 with level 128 and auto-rotate on are set before the widget is
        // created, so its tiles start from known values.
        android.provider.Settings.System.putInt(resolver, "screen_brightness_mode", 0);
        android.provider.Settings.System.putInt(resolver, "screen_brightness", 128);
        android.provider.Settings.System.putInt(resolver, "accelerometer_rotation", 1);
        OsSwitchWidgetView widget = (OsSwitchWidgetView) CustomWidgetRegistry.getInstance().getWidget(new ComponentName(launcher,
                "com.jallevia.launcher.widget.BatterySwitchWidgets$OSSwitchWidget")).createView(launcher);
        ((Launcher) launcher).workspace.getScreenWithId(1).addViewToCellLayout(widget, -1, 9, new CellLayout.LayoutParams(0, 2, 2, 2), false);
        LauncherStartTest.idle();
        List<String> shown = new ArrayList<>();
        LauncherStartTest.collect(widget, shown);
        assertTrue(shown.toString(), shown.contains("Wi-Fi") && shown.contains("Sound"));
        LauncherStartTest.save(widget, new java.io.File("target/start/switches.png"));

        WifiManager wifi = (WifiManager) launcher.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        AudioManager audio = (AudioManager) launcher.getSystemService(Context.AUDIO_SERVICE);
        // Wi-Fi's starting state is recorded, since the tiles toggle it instead of setting a fixed
        // value.
        boolean wifiBefore = wifi.isWifiEnabled();
        // From normal, each Sound tap steps the ringer: the first to vibrate, the second to
        // silent.
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        tile(widget.panel, "Wi-Fi").performClick();
        assertEquals(!wifiBefore, wifi.isWifiEnabled());
        tile(widget.panel, "Sound").performClick();
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        tile(widget.panel, "Sound").performClick();
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Airplane mode", "Screen timeout", "Auto sync")));
        assertNotEquals(android.graphics.Color.WHITE, tile(widget.panel, "Wi-Fi").labelView.getCurrentTextColor());
        // The master sync flag is read before the tap, and the tap must invert it.
        boolean syncBefore = android.content.ContentResolver.getMasterSyncAutomatically();
        tile(widget.panel, "Auto sync").performClick();
        assertEquals(!syncBefore, android.content.ContentResolver.getMasterSyncAutomatically());
        // Starting from 30000 ms, one Screen timeout tap should give 60000 ms.
        android.provider.Settings.System.putInt(resolver, "screen_off_timeout", 30000);
        tile(widget.panel, "Screen timeout").performClick();
        assertEquals(60000, android.provider.Settings.System.getInt(resolver, "screen_off_timeout"));
        // With mode 0 and level 192, a Brightness tap switches to mode 1, and the window's
        // screenBrightness becomes negative.
        android.provider.Settings.System.putInt(resolver, "screen_brightness", 192);
        tile(widget.panel, "Brightness").performClick();
        assertEquals(1, android.provider.Settings.System.getInt(resolver, "screen_brightness_mode"));
        assertTrue(launcher.getWindow().getAttributes().screenBrightness < 0);

        android.view.View last = widget.panel.getChildAt(widget.panel.getChildCount() - 1);
        // The tap lands at x equal to the last child's width and y 0, its top-right corner, beside
        // the tiles.
        HomeTouch.tap(launcher.getWindow().getDecorView(), last, last.getWidth(), 0);
        SettingSwitchActivity settings = Robolectric.buildActivity(SettingSwitchActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        List<String> grid = new ArrayList<>();
        LauncherStartTest.collect(settings.draggableGrid, grid);
        System.out.println("Switch settings: " + grid);
        LauncherStartTest.save(settings.getWindow().getDecorView(), new java.io.File("target/start/switch_settings.png"));
        assertTrue(grid.toString(), grid.contains("Wi-Fi") && grid.contains("Auto rotate"));
        tile(settings.draggableGrid, "Wi-Fi").performClick();
        // Wi-Fi is toggled a second time from the settings grid, so it is back at its starting
        // state.
        assertEquals(wifiBefore, wifi.isWifiEnabled());
        SeekBar ringtone = settings.findViewById(com.model.x.launcher.R.id.ringtone).findViewById(com.model.x.launcher.R.id.seekbar);
        // The seek bar's listener is called directly with progress 3 and fromUser true, and the
        // ring stream volume must become 3.
        shadowOf(ringtone).getOnSeekBarChangeListener().onProgressChanged(ringtone, 3, true);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_RING));
    }

    /**
     * Searches only the parent's direct children for a SwitchView whose label text matches, and
     * fails the test with an AssertionError when none does.
     */
    private static SwitchView tile(android.view.ViewGroup parent, String label) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof SwitchView && label.equals(((SwitchView) parent.getChildAt(i)).labelView.getText().toString())) {
                return (SwitchView) parent.getChildAt(i);
            }
        }
        throw new AssertionError("no tile " + label);
    }
}
