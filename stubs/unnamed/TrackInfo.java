// Stand-in for Media3 UI's PlayerControlView.TrackInformation (androidx.media3:media3-ui) under a plain name.
package unnamed;

public final class TrackInfo {
}
