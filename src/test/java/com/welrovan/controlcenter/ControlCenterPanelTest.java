/*
 * Three control-centre tests on OverlayService. The first changes the button-size and controls
 * settings, picks a player through the audio-app list, and checks the panel's sizes and the media
 * keys that reach the player. The second checks that a swipe made while the panel is closing
 * leaves it shown. The third checks that do not disturb restores the normal ringer when switched
 * off. PlayerSession stands in for MediaController and records each key event, and reset gives
 * each test a fresh launcher state.
 */
package com.welrovan.controlcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.net.Uri;
import android.provider.Settings;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import com.jallevia.launcher.SettingsRowsTest;
import com.jallevia.notificationtoolbar.OverlayService;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowLooper;
import services.MusicNotificationListenerService;
import settings.AllSupportAudioAppActivity;
import settings.ControlCenterButtonSetting;
import settings.ControlCenterControlsSetting;
import unnamed.LauncherAppState;

/** The control centre takes the button size and the ticked controls from its settings, and its music buttons reach the chosen player's session. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ControlCenterPanelTest.PlayerSession.class)
public class ControlCenterPanelTest {
    /** The chosen player's media session, as its controller sees the media keys sent to it. */
    @Implements(MediaController.class)
    public static class PlayerSession extends ShadowMediaController {
        /**
         * Static, so it collects every key sent in the run; only the first test reads it.
         */
        static final List<String> keys = new ArrayList<>();
        /**
         * The controller being shadowed, whose package name starts each entry.
         */
        @RealObject MediaController controller;

        @Implementation
        protected boolean dispatchMediaButtonEvent(KeyEvent event) {
            // An entry is the package, then a space for a key down or " -" for an up, then the key
            // code. For example, play's down is "com.example.player 85".
            keys.add(controller.getPackageName() + (event.getAction() == KeyEvent.ACTION_DOWN ? " " : " -") + event.getKeyCode());
            // Returning true reports the event as handled.
            return true;
        }
    }

    @Before
    public void reset() {
        // Builds a new launcher state, then creates the instance so the overlay finds one from the
        // start.
        new SettingsRowsTest().newAppState();
        LauncherAppState.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void panelFollowsItsSettingsAndReachesThePlayer() {
        Application app = RuntimeEnvironment.getApplication();
        // Naming the listener in enabled_notification_listeners makes it count as granted, which
        // media-session access needs.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/services.MusicNotificationListenerService");
        Intent audio = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("file:///sdcard/a.mp3"), "audio/*");
        ResolveInfo player = new ResolveInfo();
        player.activityInfo = new ActivityInfo();
        player.activityInfo.packageName = "com.example.player";
        player.activityInfo.name = "com.example.player.Main";
        // com.example.player is registered as the only app that resolves an audio VIEW intent, so
        // the player list has one row.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(audio, player);
        // A second session from another package is added first, so the keys must go to the chosen
        // player and not just to any session.
        MediaController other = new MediaSession(app, "other").getController();
        shadowOf(other).setPackageName("com.example.other");
        shadowOf(app.getSystemService(MediaSessionManager.class)).addController(other);
        MediaController session = new MediaSession(app, "player").getController();
        shadowOf(session).setPackageName("com.example.player");
        shadowOf(session).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song").build());
        shadowOf(app.getSystemService(MediaSessionManager.class)).addController(session);

        OverlayService overlay = Robolectric.setupService(OverlayService.class);
        ControlCenterPanel panel = overlay.controlCenterPanel;
        // Connecting the listener lets the sessions become visible.
        Robolectric.buildService(MusicNotificationListenerService.class).create().get().onListenerConnected();
        // With no player chosen yet, play opens the player list instead of sending a key.
        panel.musicCard.playButton.performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(AllSupportAudioAppActivity.class.getName(), pick.getComponent().getClassName());
        ListView players = (ListView) ((ViewGroup) Robolectric.buildActivity(AllSupportAudioAppActivity.class, pick).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0);
        // Row 0 is the only player, com.example.player.
        players.performItemClick(null, 0, 0);

        // Two seekbars, at children 1 and 3 of the first child, set to 100 and 0. The sizes
        // asserted below are the result.
        ViewGroup buttons = (ViewGroup) Robolectric.buildActivity(ControlCenterButtonSetting.class).setup().get().findViewById(android.R.id.content);
        ((SeekBar) ((ViewGroup) buttons.getChildAt(0)).getChildAt(1)).setProgress(100);
        ((SeekBar) ((ViewGroup) buttons.getChildAt(0)).getChildAt(3)).setProgress(0);
        ViewGroup controls = (ViewGroup) ((ViewGroup) ((ViewGroup) Robolectric.buildActivity(ControlCenterControlsSetting.class).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        ((CheckBox) controls.getChildAt(0)).setChecked(false);

        ShadowLooper.idleMainLooper();
        int width = overlay.rootView.getWidth();
        long t = SystemClock.uptimeMillis();
        // The same four-event edge swipe as swipeDown, from y=2 to y=900.
        float[] ys = {2, 300, 700, 900};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            overlay.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, action, width - 10, ys[i], 0));
        }
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, panel.doNotDisturbSwitch.getVisibility());
        assertEquals(View.VISIBLE, panel.toggleViews.get(1).getVisibility());
        float density = app.getResources().getDisplayMetrics().density;
        // Pixel sizes are dp times density, cast down: 96 dp tall and 64 dp wide.
        assertEquals((int) (96 * density), panel.toggleViews.get(1).getLayoutParams().height);
        assertEquals((int) (64 * density), panel.toggleViews.get(1).getLayoutParams().width);
        panel.musicCard.playButton.performClick();
        panel.musicCard.nextButton.performClick();
        panel.musicCard.previousButton.performClick();
        ShadowLooper.idleMainLooper();
        // Each click sends a down and an up: 85 is play/pause, 87 next and 88 previous.
        assertEquals(List.of("com.example.player 85", "com.example.player -85", "com.example.player 87", "com.example.player -87",
                "com.example.player 88", "com.example.player -88"), PlayerSession.keys);
    }

    /**
     * Opens the panel and lets a second of animation run, then taps near the bottom of the
     * container to start a close. It swipes again while that close is still running, and checks
     * that the panel ends up shown.
     */
    @Test
    public void panelSwipedOpenWhileClosingStaysShown() {
        OverlayService overlay = Robolectric.setupService(OverlayService.class);
        ControlCenterPanel panel = overlay.controlCenterPanel;
        ShadowLooper.idleMainLooper();
        swipeDown(overlay);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, panel.getVisibility());
        int width = overlay.panelContainer.getWidth();
        int height = overlay.panelContainer.getHeight();
        // With the choreographer paused, no frames run, so the close started by the tap is still
        // in progress when the swipe arrives.
        ShadowChoreographer.setPaused(true);
        long t = SystemClock.uptimeMillis();
        overlay.panelContainer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, width / 2f, height - 10, 0));
        overlay.panelContainer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, width / 2f, height - 10, 0));
        ShadowLooper.idleMainLooper();
        swipeDown(overlay);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    /**
     * Policy access is granted so the switch may change the ringer. Turning do not disturb on
     * makes the ringer silent, and turning it off must bring back the normal mode set before.
     */
    @Test
    public void doNotDisturbOffRestoresTheRinger() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        OverlayService overlay = Robolectric.setupService(OverlayService.class);
        ShadowLooper.idleMainLooper();
        swipeDown(overlay);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        overlay.controlCenterPanel.doNotDisturbSwitch.performClick();
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        overlay.controlCenterPanel.doNotDisturbSwitch.performClick();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }

    /**
     * Four events 16 ms apart, 10 px from the right edge, from y=2 to y=900. Unlike swipeIn it
     * does not idle, so callers idle long enough for the panel's animation.
     */
    private static void swipeDown(OverlayService overlay) {
        int width = overlay.rootView.getWidth();
        long t = SystemClock.uptimeMillis();
        float[] ys = {2, 300, 700, 900};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            overlay.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, action, width - 10, ys[i], 0));
        }
    }
}
