// Stand-in for Media3's MediaItem.SubtitleConfiguration (androidx.media3:media3-common) under a plain name.
package unnamed;

public final class SubtitleEntry {
}
