package unnamed;

import android.media.MediaPlayer;

/**
 * The player of the clip preview, known once it is prepared; playback settings apply only then.
 */
public final class PlaybackController implements MediaPlayer.OnPreparedListener {
    public MediaPlayer mediaPlayer;
    public boolean prepared;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        this.prepared = true;
    }
}
