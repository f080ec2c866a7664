/*
 * Checks trimming a video. The file itself is 2048 zero bytes; its length, frame count and size
 * come from Robolectric's media shadows, and its one video track from a 4096-byte sample buffer.
 * The test opens the clip screen on the file's URI and drags the right bar 40 px left, which must
 * move the selection end below the full length. It then taps the second button of the button row
 * and waits for the screen to finish. The result must be OK and must name a non-empty .mp4.
 */
package com.videoclip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** The right bar dragged left shortens the selection, which is clipped to an .mp4 that the screen returns as its result. */
@RunWith(RobolectricTestRunner.class)
public class VideoClipActivityTest {
    @Test
    public void clipReturnsItsFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = new File(app.getCacheDir(), "short.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The bytes only need to exist, because the shadows answer from the data registered
            // below and never parse the file.
            out.write(new byte[2048]);
        }
        Uri uri = Uri.fromFile(video);
        // Metadata is keyed by this data source. The extractor's track is registered under the
        // form with a null header map, which is a separate key.
        DataSource source = DataSource.toDataSource(app, uri);
        // 5000 ms and 150 frames work out to 30 frames per second at 320x240.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT, "150");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        byte[] samples = new byte[4096];
        // Samples are i mod 256, so the track has non-zero content to copy.
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (byte) i;
        }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, uri, null), MediaFormat.createVideoFormat("video/avc", 320, 240), samples);
        VideoClipActivity clip = Robolectric.buildActivity(VideoClipActivity.class,
                new Intent(app, VideoClipActivity.class).setData(uri)).setup().get();
        View bar = clip.clipContainer.rightFrameBar;
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float x = at[0] + bar.getWidth() / 2f;
        float y = at[1] + bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = clip.getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A single move of 40 px to the left, then an up at the same point, is the whole drag.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x - 40, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - 40, y, 0));
        // selectionEnd is a fraction of the length with 1 at the end, and the failure message
        // shows the actual value.
        assertTrue(String.valueOf(clip.clipContainer.selectionEnd), clip.clipContainer.selectionEnd < 1f);
        ViewGroup column = (ViewGroup) ((ViewGroup) clip.findViewById(android.R.id.content)).getChildAt(0);
        // The button row is the fourth child of the first child of the content column, and its
        // second child starts the clip.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) column.getChildAt(0)).getChildAt(3);
        buttons.getChildAt(1).performClick();
        // Waits up to 100 times 50 ms (about 5 s) for the screen to finish, idling the looper so
        // posted results are delivered.
        for (int i = 0; i < 100 && !clip.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        File clipped = new File(shadowOf(clip).getResultIntent().getData().getPath());
        assertTrue(clipped.getPath(), clipped.getName().endsWith(".mp4") && clipped.length() > 0);
    }
}
