/*
 * A frame holding a single wrap-content play/pause image, plus a static helper that sends one
 * media key press from anywhere in the app.
 */
package musicplayer;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jallevia.launcher.LauncherApplication;

import services.MusicNotificationListenerService;

public class MusicPlayComponentView extends FrameLayout {
    public final ImageView playPauseButton;

    public MusicPlayComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.playPauseButton = new ImageView(context);
        addView(this.playPauseButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Uses the connected notification listener when there is one, since it can aim the key at the
     * chosen player's session. Otherwise it dispatches a down and an up event through the
     * application's AudioManager. Both events are sent so the receiver sees a complete press.
     */
    public static void sendMediaKey(int keyCode) {
        if (MusicNotificationListenerService.instance != null) {
            MusicNotificationListenerService.instance.sendMediaKey(keyCode);
            return;
        }
        AudioManager audioManager = (AudioManager) LauncherApplication.instance.getSystemService(Context.AUDIO_SERVICE);
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
