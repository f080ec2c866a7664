/*
 * Decodes an image from a content URI or, when there is none, a non-empty file path. The result,
 * tagged with its request id, is posted to the activity's handler, so the update runs on that
 * handler's thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import com.tortadex.edit.EditActivity;
import java.io.InputStream;

public final class BitmapDecodeTask implements Runnable {
    public final EditActivity activity;
    public final int requestId;
    public final Uri uri;
    public final String path;

    public BitmapDecodeTask(EditActivity activity, int requestId, Uri uri, String path) {
        this.activity = activity;
        this.requestId = requestId;
        this.uri = uri;
        this.path = path;
    }

    @Override
    public final void run() {
        Bitmap bitmap = null;
        try {
            if (uri != null) {
                // The URI wins when both are set; try-with-resources closes the stream even if
                // decoding throws.
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else if (path != null && !path.isEmpty()) {
                bitmap = BitmapFactory.decodeFile(path);
            }
        } catch (Exception ignored) {
        }
        // Decode errors are swallowed and leave bitmap null, so a failed decode still posts an
        // update, carrying null.
        activity.handler.post(new BitmapUpdateTask(this, requestId, bitmap));
    }
}
