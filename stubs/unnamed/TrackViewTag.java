// Stand-in for AndroidX Media3 (androidx.media3:media3-ui), the tag of a track row in TrackSelectionView.
package unnamed;

public final class TrackViewTag {
    public final int trackIndex;

    public TrackViewTag(int trackIndex) {
        this.trackIndex = trackIndex;
    }
}
