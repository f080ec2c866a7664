/*
 * While the listener is connected, the service publishes itself in a static instance and clears it
 * on disconnect, so callers test it for null first. sendMediaKey finds the active session whose
 * package matches the stored player preference and sends it a key down and up. If no session
 * matches, it sends the same pair through AudioManager.
 */
package services;

import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.service.notification.NotificationListenerService;
import android.view.KeyEvent;

/**
 * Reaches the media session of the player chosen for the control centre
 * (pref_music_player_package); without one, the media key goes to the system.
 */
public class MusicNotificationListenerService extends NotificationListenerService {
    public static MusicNotificationListenerService instance;

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        instance = this;
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        instance = null;
    }

    public MediaController getPlayer() {
        // The same preferences file and key that AllSupportAudioAppActivity writes when the user
        // picks a player.
        String player = getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE).getString("pref_music_player_package", null);
        MediaSessionManager manager = (MediaSessionManager) getSystemService(MEDIA_SESSION_SERVICE);
        // Passes this listener's own component. Being an enabled notification listener is what
        // lets the call see other apps' sessions.
        for (MediaController controller : manager.getActiveSessions(new ComponentName(this, MusicNotificationListenerService.class))) {
            // With no stored package, player is null and equals never matches, so null is returned
            // and the system path is used.
            if (controller.getPackageName().equals(player)) {
                return controller;
            }
        }
        return null;
    }

    public void sendMediaKey(int keyCode) {
        MediaController controller = getPlayer();
        if (controller != null) {
            controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            controller.dispatchMediaButtonEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
            return;
        }
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
