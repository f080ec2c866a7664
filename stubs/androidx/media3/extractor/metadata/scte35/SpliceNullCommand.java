// Stand-in for AndroidX Media3 SpliceNullCommand (androidx.media3:media3-extractor).
package androidx.media3.extractor.metadata.scte35;

public final class SpliceNullCommand {
}
