/*
 * Reads a video's display size from its metadata, preferring a file path over a uri, swapping
 * width and height for 90 or 270 degree rotation, and returning 0x0 on any failure.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

public final class VideoUtils {

    public static Point getVideoSize(Context context, Uri uri, String path) {
        Point size = new Point();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A null or empty path falls back to the uri.
            if (!TextUtils.isEmpty(path)) {
                retriever.setDataSource(path);
            } else {
                retriever.setDataSource(context, uri);
            }
            int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // Example: a 1920x1080 stream tagged 90 reports a size of 1080x1920.
            boolean rotated = "90".equals(rotation) || "270".equals(rotation);
            size.set(rotated ? height : width, rotated ? width : height);
        } catch (Exception e) {
            size.set(0, 0);
        } finally {
            // release has its own try so a failure there cannot escape the finally block.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return size;
    }
}
