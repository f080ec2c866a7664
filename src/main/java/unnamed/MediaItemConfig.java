package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MediaItemConfig {

    public final Uri uri;
    public final String mediaId;
    public final List streamKeys;
    public final FrozenList subtitles;
    public final long startPositionUs;

    static {
        BatteryTextFormatter.keysOf(0, 1, 2, 3, 4);
        BatteryTextFormatter.keysOf(5);
        BatteryTextFormatter.keysOf(6);
        BatteryTextFormatter.keysOf(7);
    }

    /**
     * mediaId is always null and streamKeys is always empty; only uri and subtitles vary.
     */
    public MediaItemConfig(Uri uri, FrozenList subtitles) {
        List emptyKeys = Collections.EMPTY_LIST;
        this.uri = uri;
        ArrayList registered = MediaRegistry.registered;
        this.mediaId = null;
        this.streamKeys = emptyKeys;
        this.subtitles = subtitles;
        FrozenListBuilder builder = FrozenList.builder();

        for (int index = 0; index < subtitles.size(); ++index) {
            ((SubtitleEntry) subtitles.get(index)).getClass();
            builder.add(new SubtitleEntry());
        }

        // The built copy is discarded; the subtitles field keeps the list that was passed in.
        builder.build();
        this.startPositionUs = -9223372036854775807L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof MediaItemConfig) {
            MediaItemConfig config = (MediaItemConfig) other;
            // uri must be non-null, because both equals and hashCode dereference it.
            return this.uri.equals(config.uri) && Objects.equals(this.mediaId, config.mediaId) && this.streamKeys.equals(config.streamKeys) && this.subtitles.equals(config.subtitles) && Long.valueOf(this.startPositionUs).equals(config.startPositionUs);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.uri.hashCode() * 31;
        String mediaId = this.mediaId;
        // 29791 is 31³ and 961 is 31², so each field is weighted by a further power of 31.
        int withMediaId = (result + (mediaId == null ? 0 : mediaId.hashCode())) * 29791;
        int withKeys = (this.streamKeys.hashCode() + withMediaId) * 961;
        // The sum is computed as a long and then truncated to int.
        return (int) ((this.subtitles.hashCode() + withKeys) * 31 * 31L + this.startPositionUs);
    }
}
