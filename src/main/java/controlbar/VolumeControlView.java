/*
 * Binds the slider to the music stream volume. Both its range and its starting value come from
 * AudioManager, and each drag step sets the stream volume with no flags, so no system volume panel
 * is requested.
 */
package controlbar;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;

public class VolumeControlView extends ControlBarView {
    public final AudioManager audioManager;

    public VolumeControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Replaces the 255 default from ControlBarView. max must be set before progress is read,
        // so the bar's scale matches the stream's steps.
        this.max = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        this.progress = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onProgressChanged(int progress) {
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }
}
