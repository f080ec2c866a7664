/*
 * Clipping runs as one blocking pass on the calling thread. A MediaExtractor reads the source,
 * every track is mapped to a MediaMuxer track, and samples are copied until one passes the end
 * time. Both objects are released in finally. target must be a VideoClipper, because the cast
 * comes before the try and a wrong type throws out of run.
 */
package unnamed;

import android.app.Activity;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

/**
 * Background work chosen by kind; kind 29 cuts a VideoClipper's clip: the tracks between its start
 * and end times are copied, without re-encoding, into the output file, and progress and failures
 * go to the clipper's callback, and the finished clip is returned by its activity.
 */
public final class MultiActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MultiActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        VideoClipper clipper = (VideoClipper) this.target;
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            // A content URI is used only when a context is also present; otherwise the plain file
            // path is opened.
            if (clipper.sourceUri != null && clipper.context != null) {
                extractor.setDataSource(clipper.context, clipper.sourceUri, null);
            } else {
                extractor.setDataSource(clipper.sourcePath);
            }
            muxer = new MediaMuxer(clipper.outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // tracks[i] holds the muxer index for extractor track i, because writeSampleData needs
            // the muxer's index. All tracks must be added before muxer.start().
            int[] tracks = new int[extractor.getTrackCount()];
            for (int i = 0; i < tracks.length; i++) {
                extractor.selectTrack(i);
                tracks[i] = muxer.addTrack(extractor.getTrackFormat(i));
            }
            muxer.start();
            // Milliseconds become microseconds, the unit the extractor uses: 2500 ms gives
            // 2,500,000.
            long start = clipper.startTimeMs * 1000L;
            long end = clipper.endTimeMs * 1000L;
            // Seeking lands on the sync sample at or before start, so the first samples copied can
            // be earlier than start.
            extractor.seekTo(start, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            // Each sample must fit in 1 << 20 = 1,048,576 bytes.
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int size;
            while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                long time = extractor.getSampleTime();
                // Stops at the first sample of any track that is later than end, which ends the
                // copy for all tracks at once.
                if (time > end) {
                    break;
                }
                info.offset = 0;
                info.size = size;
                // Times are shifted so that the clip starts at zero. With start 2,000,000, a
                // sample at 1,960,000 gets 0 and one at 2,500,000 gets 500,000.
                info.presentationTimeUs = Math.max(0L, time - start);
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                // The guard avoids dividing by zero when end is not after start. With start 2 s
                // and end 6 s, a sample at 3 s reports 0.25.
                if (end > start) {
                    clipper.callback.updateProgress((double) Math.max(0L, time - start) / (end - start));
                }
                extractor.advance();
            }
            muxer.stop();
            clipper.callback.updateProgress(1.0d);
            if (clipper.context != null) {
                ((Activity) clipper.context).runOnUiThread(new TaskRunnable(4, clipper.context));
            }
        } catch (Exception e) {
            // Any failure, including an unreadable source or a muxer error, reaches showError, and
            // the final 1.0 progress is then not sent.
            clipper.callback.showError(e);
        } finally {
            extractor.release();
            // muxer is still null if opening the source failed.
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
