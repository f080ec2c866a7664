/*
 * Keeps media control views in step with a media session: metadata changes write the track title
 * and artist into their text views, and playback state changes mark the play button selected only
 * while the state is playing. Null metadata or state and any missing view are skipped, leaving the
 * views as they were.
 */
package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.widget.ImageView;
import android.widget.TextView;

public final class MediaSessionCallback extends MediaController.Callback {
    public final MediaControlViews viewHolder;

    public MediaSessionCallback(MediaControlViews holder) {
        super();
        this.viewHolder = holder;
    }

    @Override
    public final void onMetadataChanged(MediaMetadata metadata) {
        super.onMetadataChanged(metadata);
        if (metadata != null) {
            // These are the string values of MediaMetadata's title and artist keys; a key absent
            // from the metadata gives null text.
            String title = metadata.getString("android.media.metadata.TITLE");
            String artist = metadata.getString("android.media.metadata.ARTIST");
            MediaControlViews views = this.viewHolder;
            TextView artistView = views.artistView;
            if (artistView != null) {
                artistView.setText(artist);
            }

            TextView titleView = views.titleView;
            if (titleView != null) {
                titleView.setText(title);
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState state) {
        super.onPlaybackStateChanged(state);
        if (state != null) {
            // 3 is PlaybackState.STATE_PLAYING; every other state, such as paused or buffering,
            // clears the selection.
            byte playing = 3;
            int current = state.getState();
            ImageView playButton;
            if (current == playing) {
                playButton = this.viewHolder.playButton;
                if (playButton != null) {
                    playButton.setSelected(true);
                }
            } else {
                playButton = this.viewHolder.playButton;
                if (playButton != null) {
                    playButton.setSelected(false);
                }
            }

        }
    }
}
