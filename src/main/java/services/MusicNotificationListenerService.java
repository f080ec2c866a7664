package services;

import android.media.AudioManager;
import android.service.notification.NotificationListenerService;
import android.view.KeyEvent;

public class MusicNotificationListenerService extends NotificationListenerService {

    public void sendMediaKey(int keyCode) {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
