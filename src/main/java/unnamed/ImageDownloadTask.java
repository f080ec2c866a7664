/*
 * Downloads one image off the main thread and shows it in an ImageView when done. doInBackground
 * resolves the address through ContentServerSetting, refuses non-HTTP schemes, opens the stream
 * and connection through AppInitializer, decodes a Bitmap and saves it as a PNG named after the
 * URL's file name. onPostExecute then puts the result into the view if the view still exists. The
 * caller must set imageView before the task finishes for the result to be shown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.Toast;

import com.welrovan.theme.store.config.WpaperConfigService;
import com.model.x.launcher.R;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;

public final class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {
    /**
     * Held weakly so a pending download does not keep the view alive; it may be null or cleared by
     * the time the task ends.
     */
    public WeakReference<ImageView> imageView;
    public final ThumbnailLoader holder;

    public ImageDownloadTask(ThumbnailLoader loader) {
        this.holder = loader;
    }

    @Override
    public final Bitmap doInBackground(String... strArr) {
        String str;
        Bitmap bitmap = null;
        Context context = this.holder.context;
        // Only the first argument is used as the image address.
        Uri parse = Uri.parse(ContentServerSetting.url(strArr[0]));
        int marker = WpaperConfigService.INIT_MARKER;
        // Only the http and https schemes are fetched; any other scheme returns null without a
        // request.
        if (!parse.getScheme().equals("http") && !parse.getScheme().equals("https")) {
            return null;
        }
        // the file name is the last path segment without its extension
        str = parse.getPath();
        int dot = str.lastIndexOf(".");
        int start = str.lastIndexOf("/") + 1;
        if (start <= dot) {
            str = str.substring(start, dot);
        }
        InputStream stream = null;
        HttpURLConnection connection = null;
        try {
            Pair pair = AppInitializer.openStream(context, parse);
            stream = (InputStream) pair.first;
            connection = (HttpURLConnection) pair.second;
            Bitmap decodeStream = BitmapFactory.decodeStream(stream);
            bitmap = decodeStream;
            AppInitializer.saveBitmap(decodeStream, str + ".png");
        } catch (Exception e2) {
            // A failure while opening, decoding or saving shows a network-unavailable toast,
            // posted to the main thread because this method runs in the background. The method
            // then returns the bitmap decoded before the failure, or null.
            new Handler(Looper.getMainLooper())
                    .post(() -> Toast.makeText(context, R.string.network_unavailable, Toast.LENGTH_SHORT).show());
            e2.printStackTrace();
        } finally {
            // Runs on every path: the stream is closed and the connection is disconnected whenever
            // they were opened.
            ColorUtils.closeSilently(stream);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bitmap;
    }

    @Override
    public final void onPostExecute(Bitmap bitmap) {
        // A null bitmap from a failed download is still set, which clears the view's image.
        if (this.imageView != null && this.imageView.get() != null) {
            this.imageView.get().setImageBitmap(bitmap);
        }
    }
}
