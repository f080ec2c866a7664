/*
 * Coroutine body that decodes the image at a content URI, shows it in the image view and saves it
 * to the host's cache under the key. A stream that cannot be decoded yields no bitmap, so the view
 * and the cache are left untouched. Any exception, from opening the stream or from decoding, is
 * logged under the ComposeWidgetView tag instead of being thrown. The stream is closed in every
 * case. The body always returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CroppedImageLoader implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Uri uri;
    public final HostContextHolder holder;
    public final String key;
    public final ImageView imageView;

    public CroppedImageLoader(Uri uri, HostContextHolder holder, String key, ImageView imageView, Continuation continuation) {
        this.uri = uri;
        this.holder = holder;
        this.key = key;
        this.imageView = imageView;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // openInputStream may return null. decodeStream then returns null, and the null check
        // below skips the update.
        try (InputStream in = holder.host.getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                // The bitmap is shown first and cached second. If caching fails, the image stays
                // visible and the exception is logged.
                holder.host.saveBitmapToCache(bitmap, key);
            }
        } catch (Exception e) {
            AppLogger.tag("ComposeWidgetView");
            AppLogger.error(e);
        }
        return Unit.INSTANCE;
    }
}
