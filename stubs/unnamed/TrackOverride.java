// Stand-in for AndroidX Media3 (androidx.media3:media3-common), TrackSelectionOverride.
package unnamed;

import java.util.List;

public final class TrackOverride {
    public final Object mediaTrackGroup;
    public final List trackIndices;

    public TrackOverride(Object mediaTrackGroup, List trackIndices) {
        // The indices are stored as passed, with no range check against the group and no copy,
        // unlike Media3, which checks and copies them.
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = trackIndices;
    }
}
