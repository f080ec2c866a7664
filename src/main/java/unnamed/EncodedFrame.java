/*
 * Immutable record of one encoded output buffer. It copies presentation time and flags out of the
 * MediaCodec.BufferInfo at construction, so later changes to that info object do not affect it,
 * and keeps the track and buffer index alongside.
 */
package unnamed;

import android.media.MediaCodec;

public final class EncodedFrame {
    public final int trackIndex;
    public final int bufferIndex;
    public final long presentationTimeUs;
    public final int flags;

    public EncodedFrame(int trackIndex, int bufferIndex, MediaCodec.BufferInfo bufferInfo) {
        this.trackIndex = trackIndex;
        this.bufferIndex = bufferIndex;
        this.presentationTimeUs = bufferInfo.presentationTimeUs;
        this.flags = bufferInfo.flags;
    }
}
