/*
 * When the media player finishes preparing, marks the owning renderer as playRequested and sets
 * the owner's player to the owner's speed.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlaybackSpeedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayerRenderer owner;

    public PlaybackSpeedListener(VideoPlayerRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoPlayerRenderer owner = this.owner;
        owner.playRequested = true;
        try {
            MediaPlayer innerPlayer = owner.mediaPlayer;
            // Uses the owner's player, not the argument; any exception is printed and swallowed,
            // and playRequested is already set by then.
            innerPlayer.setPlaybackParams(innerPlayer.getPlaybackParams().setSpeed(owner.speed));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
