package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

import com.jallevia.launcher.widget.ComposeWidgetView;

/**
 * Keeps a widget's music row in step with the bound media session: the play button is selected
 * while playing, and the texts show the track's artist and title.
 */
public final class MediaCallback extends MediaController.Callback {
    public final ComposeWidgetView widget;

    public MediaCallback(ComposeWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState state) {
        if (this.widget.musicButton != null) {
            this.widget.musicButton.setSelected(state != null && state.getState() == PlaybackState.STATE_PLAYING);
        }
    }

    @Override
    public final void onMetadataChanged(MediaMetadata metadata) {
        if (metadata == null) {
            return;
        }
        if (this.widget.singerTv != null) {
            this.widget.singerTv.setText(metadata.getString(MediaMetadata.METADATA_KEY_ARTIST));
        }
        if (this.widget.songTv != null) {
            this.widget.songTv.setText(metadata.getString(MediaMetadata.METADATA_KEY_TITLE));
        }
    }
}
