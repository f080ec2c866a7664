package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/**
 * Base of the wallpaper picker's image assets; decoded bitmaps reach their receiver on the main
 * thread.
 */
public abstract class ShapeIconAdapter {
    public static void deliver(BitmapCallback callback, Bitmap bitmap) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onBitmapDecoded(bitmap));
    }
}
